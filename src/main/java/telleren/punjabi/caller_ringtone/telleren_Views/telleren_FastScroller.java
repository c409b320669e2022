/*
 * Vertical fast-scroll handle and bubble kept in step with a RecyclerView both ways. The scroll
 * listener moves the handle to the list's scrolled fraction unless the handle is selected, which
 * marks a drag in progress. During a drag onTouchEvent places the handle at the finger and scrolls
 * the list to the row at the same fraction of this view's height, showing that row's adapter text
 * in the bubble. setRecyclerView must be called before touches arrive, the adapter must implement
 * StringResolver, and the layout manager must be a LinearLayoutManager.
 */
package telleren.punjabi.caller_ringtone.telleren_Views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fastscroll.ScrollerHideListener;
import app.ui.fastscroll.StringResolver;

import telleren.punjabi.caller_ringtone.R;

/**
 * A handle beside the list that follows its scrolling; dragging it scrolls the list and shows the
 * adapter's text for the row in the bubble, which fades out on release.
 */
public class telleren_FastScroller extends LinearLayout {

    public TextView bubble;
    /**
     * Kept so a new touch or a new fade can cancel a fade still running; ScrollerHideListener
     * receives this view when the fade ends.
     */
    public ObjectAnimator currentAnimator;

    private View handle;
    private RecyclerView recyclerView;
    /**
     * This view's height from onSizeChanged, the range that both the handle position and the drag
     * fraction map onto.
     */
    private int height;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // While dragging, the handle follows the finger instead.
            if (handle.isSelected()) {
                return;
            }
            // Scrollable distance is the content minus the visible part; with offset 500 of a 2000
            // range and height 1000 the handle centres on y 250.
            int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
            float proportion = range > 0 ? rv.computeVerticalScrollOffset() / (float) range : 0f;
            setPosition(height * proportion);
        }
    };

    public telleren_FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        LayoutInflater.from(context).inflate(R.layout.fast_scroller, this, true);
        bubble = findViewById(R.id.fastscroller_bubble);
        handle = findViewById(R.id.fastscroller_handle);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the handle's column starts a drag.
                if (event.getX() < handle.getX()) {
                    return false;
                }
                // A new drag cancels any fade still running and shows the bubble at full opacity.
                if (currentAnimator != null) {
                    currentAnimator.cancel();
                }
                bubble.setAlpha(1f);
                bubble.setVisibility(VISIBLE);
                handle.setSelected(true);
                // fall through: the touch point is also the first drag position
            case MotionEvent.ACTION_MOVE:
                setPosition(event.getY());
                scrollListTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Deselecting hands the handle back to the scroll listener.
                handle.setSelected(false);
                hideBubble();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollListTo(float y) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int itemCount = adapter.getItemCount();
        // Clamped to 0..1 and then to the last index: with 50 items a touch at y 1000 of height
        // 1000 gives min(49, 50) = 49.
        float proportion = Math.max(0f, Math.min(1f, y / height));
        int position = Math.min(itemCount - 1, (int) (proportion * itemCount));
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // The bubble shows the adapter's text for the row now at the top.
        bubble.setText(((StringResolver) adapter).resolve(position));
    }

    // Centres the handle on y and puts the bubble's bottom at y, both kept inside the view.
    private void setPosition(float y) {
        int handleHeight = handle.getHeight();
        // Example: height 1000, handle 100 and y 980 give min(900, 930) = 900, so the handle rests
        // against the bottom.
        handle.setY(Math.max(0f, Math.min(height - handleHeight, y - handleHeight / 2f)));
        int bubbleHeight = bubble.getHeight();
        bubble.setY(Math.max(0f, Math.min(height - bubbleHeight, y - bubbleHeight)));
    }

    private void hideBubble() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        // Fades the bubble's alpha from 1 to 0 over 100 ms.
        currentAnimator = ObjectAnimator.ofFloat(bubble, "alpha", 1f, 0f).setDuration(100);
        currentAnimator.addListener(new ScrollerHideListener(this));
        currentAnimator.start();
    }
}
