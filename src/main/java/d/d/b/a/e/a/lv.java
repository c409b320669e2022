/*
 * Builds and wires a graph of g32 providers for one scope nested under a parent iv, mixing
 * providers taken from the parent (its own fields and its shared hv in u2) with factories built
 * from the three modules passed in. The constructor runs as a strict chain: every provider is
 * stored in a field before any later factory that reads it is created, so moving a step above one
 * of its inputs would hand a null field to that factory. Thirteen groups combine parent and local
 * entries through d32 builders and feed emitter factories, and the overridden accessors return
 * selected results. One w22 delegate (M0) is created early and bound near the end to close a
 * cycle.
 */
package d.d.b.a.e.a;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Extends df0 and overrides eight accessors: a, b, c, d, e and h each return the current value of
 * one provider, while f and g assemble nine provider values into a new result object.
 */
public final class lv extends df0 {
    /**
     * The parent iv, kept only so that f and g can read the parent's l2 provider when they are
     * called.
     */
    public final iv W0;
    /**
     * A single p30 instance shared by the b40, e40 and y30 factories, so the p, b0 and g0 entries
     * all receive the same object.
     */
    public final p30 a = new p30();
    public final nf0 b;
    public final de0 c;
    /**
     * Wraps jy over the parent's shared u2.Y source; read by iy (l) and by fy (m).
     */
    public g32<ja> d_4;
    public g32<le1> e;
    public g32<JSONObject> f;
    public g32<ef0> g;
    public g32<ff0> h;
    public g32<JSONObject> i;
    public g32<xd2> j;
    public g32<cy> k;
    public g32<vx> l;
    public g32<ey> m;
    public g32<Set<za0<g60>>> n;
    /**
     * Raw-typed field holding the wrapped q40 factory; it is read twice, by b40 for p and by e40
     * for b0.
     */
    public g32 o;
    public g32<za0<g60>> p;
    public g32<Set<za0<g60>>> q;
    public g32<k60> r;
    public g32<d80> s;
    public g32<za0<p50>> t;
    public g32<xe1> u;
    public g32<me1> v;
    public g32<hf1> w;
    public g32<View> x;
    public g32<rx> y;
    public g32<za0<p50>> z;
    public g32<Set<za0<p50>>> A;
    public g32<q60> B;
    public g32<hn0> C;
    public g32<za0<wi2>> D;
    public g32<za0<wi2>> E;
    public g32<za0<wi2>> F;
    public g32<Set<za0<wi2>>> G;
    public g32<k50> H;
    public g32<Set<za0<h60>>> I;
    public g32<za0<h60>> J;
    public g32<za0<h60>> K;
    public g32<za0<u70>> L;
    public g32<l01> M;
    public g32<za0<u70>> N;
    public g32<Set<za0<u70>>> O;
    public g32<p70> P;
    public g32<za0<h60>> Q;
    public g32<za0<h60>> R;
    public g32<bf0> S;
    public g32<ah0> T;
    public g32<za0<h60>> U;
    public g32<Set<za0<h60>>> V;
    public g32<c60> W;
    public g32<hb0> X;
    public g32<za0<ib0>> Y;
    public g32<Set<za0<ib0>>> Z;
    public g32<db0> a0;
    public g32<za0<a70>> b0;
    public g32<za0<a70>> c0;
    public g32<Set<za0<a70>>> d0;
    public g32<z60> e0;
    public g32<o20> f0;
    public g32<za0<d.d.b.a.a.a0.a.p>> g0;
    public g32<Set<za0<d.d.b.a.a.a0.a.p>>> h0;
    public g32<j70> i0;
    public g32<Set<za0<d.d.b.a.a.s.a>>> j0;
    public g32<qb0> k0;
    public g32<za0<x80>> l0;
    public g32<Set<za0<x80>>> m0;
    public g32<q80> n0;
    public g32<za0<d60>> o0;
    public g32<za0<d60>> p0;
    public g32<Set<za0<d60>>> q0;
    public g32<w50> r0;
    public g32<za0<t50>> s0;
    public g32<Set<za0<t50>>> t0;
    public g32<s50> u0;
    /**
     * n20 provider built from the l20 module; shared by w0 and by the hj0, fj0 and kj0 asset
     * factories.
     */
    public g32<String> v0;
    public g32<f50> w0;
    public g32<t10> x0;
    public g32<mj0> y0;
    public g32<gg0> z0;
    public g32<Set<za0<de2>>> A0;
    public g32<Set<za0<de2>>> B0;
    public g32<cb0> C0;
    public g32<ae0> D0;
    public g32<jf0> E0;
    public g32<xd2> F0;
    public g32<oy> G0;
    public g32<lg0> H0;
    public g32<tg0> I0;
    public g32<ne0> J0;
    public g32<we0> K0;
    public g32<dg0> L0;
    /**
     * Delegate provider that is created empty and bound at the end of the constructor; the asset
     * factories N0 to R0 and the delegate's own value depend on each other.
     */
    public g32<pe0> M0;
    public g32<ej0> N0;
    public g32<cj0> O0;
    public g32<lj0> P0;
    public g32<xi0> Q0;
    public g32<gj0> R0;
    public g32<si> S0;
    public g32<xj0> T0;
    public g32<cb0> U0;
    public g32<si0> V0;

    /**
     * The l20 module feeds k20 (e), p20 (u), m20 (v) and n20 (v0); viewModule feeds qf0 (x), zf0
     * (S) and rf0 (S0); jsonModule feeds fe0, ie0, ge0, le0, ke0 and he0.
     */
    public lv(iv parent, l20 module, nf0 viewModule, de0 jsonModule, gv builder) {
        super();
        W0 = parent;
        this.b = viewModule;
        this.c = jsonModule;
        g32<aa> sharedSource = parent.u2.Y;
        g32 sourceFactory = new jy(sharedSource);
        Object uninitialized = v22.c;
        // Same wrapping rule used throughout: a factory is wrapped in v22 unless it already is
        // one, so no provider is ever wrapped twice.
        this.d_4 = !(sourceFactory instanceof v22) ? new v22<>(sourceFactory) : sourceFactory;
        // e holds k20 over the module and is the most reused local provider; ly, q40, jf1, wx,
        // gn0, r70, kb0, j50, o30, eb0, ee0, bk0 and je0 all receive it.
        k20 moduleFactory = (k20) (this.e = new k20(module));
        fe0 jsonFactory = (fe0) (this.f = new fe0(jsonModule));
        // gf0 combines the module-based e and the JSON-based f; the chain continues as f into g, g
        // into h (ie0), and h into i (ge0), so i depends on all three.
        g32 mergedFactory = new gf0(moduleFactory, jsonFactory);
        if (!(mergedFactory instanceof v22)) {
            mergedFactory = new v22<>(mergedFactory);
        }
        this.g = mergedFactory;
        ie0 responseFactory = (ie0) (this.h = new ie0(jsonModule, mergedFactory));
        g32 responseJsonFactory = new ge0(jsonModule, responseFactory);
        if (!(responseJsonFactory instanceof v22)) {
            responseJsonFactory = new v22<>(responseJsonFactory);
        }
        this.i = responseJsonFactory;
        g32<le1> moduleProvider = this.e;
        g32<mn> sharedDependency = parent.u2.l;
        // yd0.a is passed to two factories, ly for j here and me0 for F0 later.
        vd0 defaultValue = yd0.a;
        g32 trackerFactory = new ly(moduleProvider, sharedDependency, responseJsonFactory, defaultValue);
        if (!(trackerFactory instanceof v22)) {
            trackerFactory = new v22<>(trackerFactory);
        }
        this.j = trackerFactory;
        g32<Context> contextProvider = parent.o;
        g32 contextFactory = new by(contextProvider, trackerFactory);
        this.k = !(contextFactory instanceof v22) ? new v22<>(contextFactory) : contextFactory;
        g32<xd2> trackerProvider = this.j;
        g32<ja> sourceProvider = this.d_4;
        // sh1.a is cast to a raw g32 only so that it fits the third parameter of iy.
        th1 constantProvider = sh1.a;
        g32 listenerFactory = new iy(trackerProvider, sourceProvider, (g32) constantProvider);
        if (!(listenerFactory instanceof v22)) {
            listenerFactory = new v22<>(listenerFactory);
        }
        this.l = listenerFactory;
        g32<ja> scopedSource = this.d_4;
        g32<cy> scopedContext = this.k;
        hv shared = parent.u2;
        // fy.a receives the parent's shared executor (u2.d_4) and clock (u2.h) alongside the local
        // source, context and listener providers.
        g32 eventFactory = fy.a(scopedSource, scopedContext, shared.d_4, listenerFactory, shared.h);
        if (!(eventFactory instanceof v22)) {
            eventFactory = new v22<>(eventFactory);
        }
        this.m = eventFactory;
        // uh1.a is the second argument of most pair factories in this constructor (ny, k30, z30,
        // h30, hy, c40, of0, q20, m30, i30, l30, a40, j30, u30, my) and is also passed to wx, a60
        // and hg0.
        vh1 defaultProvider = uh1.a;
        g32<JSONObject> responseJson = this.i;
        g32 eventSetFactory = new ny(eventFactory, (g32) defaultProvider, responseJson);
        this.n = !(eventSetFactory instanceof v22) ? new v22<>(eventSetFactory) : eventSetFactory;
        g32<Context> appContext = parent.E;
        g32<le1> moduleValue = this.e;
        g32<ve> sharedSetting = parent.u2.X;
        g32 contextModuleFactory = new q40(appContext, moduleValue, sharedSetting);
        if (!(contextModuleFactory instanceof v22)) {
            contextModuleFactory = new v22<>(contextModuleFactory);
        }
        this.o = contextModuleFactory;
        g32 pairFactory = new b40(this.a, contextModuleFactory);
        this.p = !(pairFactory instanceof v22) ? new v22<>(pairFactory) : pairFactory;
        // Each d32.a(x, y) call takes as x the count of single providers later added to list a and
        // as y the count of set providers added to list b; here 1 single (p) and 3 sets (M1, N1,
        // n).
        e32 firstSetBuilder = d32.a(1, 3);
        g32<Set<za0<g60>>> firstParentSet = parent.M1;
        firstSetBuilder.b.add(firstParentSet);
        g32<Set<za0<g60>>> firstParentExtraSet = parent.N1;
        firstSetBuilder.b.add(firstParentExtraSet);
        g32<Set<za0<g60>>> firstLocalSet = this.n;
        firstSetBuilder.b.add(firstLocalSet);
        g32<za0<g60>> firstLocalPair = this.p;
        firstSetBuilder.a.add(firstLocalPair);
        // q keeps the built d32 and n60 wraps it; r is the result returned by a() and is also
        // passed to o30 for x0.
        d32 firstSet = (d32) (q = firstSetBuilder.a());
        g32 firstEmitterFactory = new n60(firstSet);
        r = !(firstEmitterFactory instanceof v22) ? new v22<>(firstEmitterFactory) : firstEmitterFactory;
        // s is a single shared n80.a source; t, E, K, L and o0 each pair it with the parent
        // executor u2.d_4, and o30 also receives it.
        g32 listenerSource = n80.a;
        if (!(listenerSource instanceof v22)) {
            listenerSource = new v22<>(listenerSource);
        }
        this.s = listenerSource;
        g32<Executor> executorProvider = parent.u2.d_4;
        g32 sourcePairFactory = new r30(listenerSource, executorProvider);
        this.t = !(sourcePairFactory instanceof v22) ? new v22<>(sourcePairFactory) : sourcePairFactory;
        // u is a p20 over the module stored without a v22 wrapper; wx, gn0 and o30 receive it.
        u = new p20(module);
        m20 moduleTracker = (m20) (this.v = new m20(module));
        g32<nt0> sharedService = parent.u2.E;
        g32<hj1> parentService = parent.g1;
        g32<le1> trackerModuleValue = this.e;
        jf1 trackerTarget = new jf1(sharedService, parentService, trackerModuleValue, moduleTracker);
        g32 scopedTarget;
        // Casting to Object lets the instanceof test compile even where jf1's static type could
        // never be a v22.
        if ((Object) trackerTarget instanceof v22) {
            scopedTarget = trackerTarget;
        } else {
            scopedTarget = new v22<>(trackerTarget);
        }
        this.w = scopedTarget;
        qf0 viewFactory = (qf0) (x = new qf0(viewModule));
        g32<Context> viewContext = parent.o;
        hv viewShared = parent.u2;
        // wx.a takes eleven providers, among them the scoped jf1 target w and qf0 view provider x;
        // the resulting y is reused by the k30, h30, m30, l30 and j30 pair factories.
        g32 viewHolderFactory = wx.a(viewContext, (g32) defaultProvider, viewShared.f, u, this.e, parent.f1, scopedTarget, viewFactory, viewShared.z, parent.v1, viewShared.Z);
        if (!(viewHolderFactory instanceof v22)) {
            viewHolderFactory = new v22<>(viewHolderFactory);
        }
        this.y = viewHolderFactory;
        this.z = new k30(viewHolderFactory, (g32) defaultProvider);
        // Second group: 3 singles (O1, t, z) and 2 sets (P1, Q1), matching d32.a(3, 2); the v60
        // emitter over it becomes B, returned by b().
        e32 secondSetBuilder = d32.a(3, 2);
        g32<za0<p50>> secondParentPair = parent.O1;
        secondSetBuilder.a.add(secondParentPair);
        g32<Set<za0<p50>>> secondParentSet = parent.P1;
        secondSetBuilder.b.add(secondParentSet);
        g32<Set<za0<p50>>> secondParentExtraSet = parent.Q1;
        secondSetBuilder.b.add(secondParentExtraSet);
        g32<za0<p50>> secondSourcePair = this.t;
        secondSetBuilder.a.add(secondSourcePair);
        g32<za0<p50>> secondViewPair = this.z;
        secondSetBuilder.a.add(secondViewPair);
        d32 secondSet = (d32) (A = secondSetBuilder.a());
        g32 secondEmitterFactory = new v60(secondSet);
        B = !(secondEmitterFactory instanceof v22) ? new v22<>(secondEmitterFactory) : secondEmitterFactory;
        g32<Context> loaderContext = parent.o;
        hv loaderDependencies = parent.u2;
        // C, the gn0 loader, is shared by four pair factories: z30 (D), c40 (J), a40 (l0) and u30
        // (s0).
        g32 loaderFactory = gn0.a(loaderContext, loaderDependencies.U, loaderDependencies.V, u, this.e, loaderDependencies.E);
        if (!(loaderFactory instanceof v22)) {
            loaderFactory = new v22<>(loaderFactory);
        }
        C = loaderFactory;
        g32 loaderPairFactory = new z30(loaderFactory, (g32) defaultProvider);
        D = !(loaderPairFactory instanceof v22) ? new v22<>(loaderPairFactory) : loaderPairFactory;
        g32<d80> thirdSource = this.s;
        g32<Executor> secondExecutor = parent.u2.d_4;
        g32 thirdSourcePairFactory = new s30(thirdSource, secondExecutor);
        E = !(thirdSourcePairFactory instanceof v22) ? new v22<>(thirdSourcePairFactory) : thirdSourcePairFactory;
        g32<rx> viewHolder = this.y;
        F = new h30(viewHolder, (g32) defaultProvider);
        // Third group: 5 singles (R1, S1, D, E, F) and 2 sets (T1, U1); its m50 emitter becomes H,
        // returned by c() and also fed to ee0 and bk0.
        e32 thirdSetBuilder = d32.a(5, 2);
        g32<za0<wi2>> thirdParentPair = parent.R1;
        thirdSetBuilder.a.add(thirdParentPair);
        g32<za0<wi2>> thirdParentExtraPair = parent.S1;
        thirdSetBuilder.a.add(thirdParentExtraPair);
        g32<Set<za0<wi2>>> thirdParentSet = parent.T1;
        thirdSetBuilder.b.add(thirdParentSet);
        g32<Set<za0<wi2>>> thirdParentExtraSet = parent.U1;
        thirdSetBuilder.b.add(thirdParentExtraSet);
        g32<za0<wi2>> thirdLoaderPair = D;
        thirdSetBuilder.a.add(thirdLoaderPair);
        g32<za0<wi2>> thirdSourcePair = E;
        thirdSetBuilder.a.add(thirdSourcePair);
        g32<za0<wi2>> thirdViewPair = F;
        thirdSetBuilder.a.add(thirdViewPair);
        d32 thirdSet = (d32) (G = thirdSetBuilder.a());
        g32 thirdEmitterFactory = new m50(thirdSet);
        H = !(thirdEmitterFactory instanceof v22) ? new v22<>(thirdEmitterFactory) : thirdEmitterFactory;
        g32<ey> eventProvider = this.m;
        g32<JSONObject> eventJson = this.i;
        g32 eventPairSetFactory = new hy(eventProvider, (g32) defaultProvider, eventJson);
        I = !(eventPairSetFactory instanceof v22) ? new v22<>(eventPairSetFactory) : eventPairSetFactory;
        g32<hn0> loaderProvider = C;
        g32 loaderListenerFactory = new c40(loaderProvider, (g32) defaultProvider);
        J = !(loaderListenerFactory instanceof v22) ? new v22<>(loaderListenerFactory) : loaderListenerFactory;
        g32<d80> fourthSource = this.s;
        g32<Executor> thirdExecutor = parent.u2.d_4;
        g32 fourthSourcePairFactory = new w30(fourthSource, thirdExecutor);
        K = !(fourthSourcePairFactory instanceof v22) ? new v22<>(fourthSourcePairFactory) : fourthSourcePairFactory;
        g32<d80> fifthSource = this.s;
        g32<Executor> fourthExecutor = parent.u2.d_4;
        g32 fifthSourcePairFactory = new x30(fifthSource, fourthExecutor);
        L = !(fifthSourcePairFactory instanceof v22) ? new v22<>(fifthSourcePairFactory) : fifthSourcePairFactory;
        g32 viewListenerSource = pf0.a;
        if (!(viewListenerSource instanceof v22)) {
            viewListenerSource = new v22<>(viewListenerSource);
        }
        M = viewListenerSource;
        N = new of0(viewListenerSource, (g32) defaultProvider);
        // Fourth group: 2 singles (L, N) and 1 set (Z1); its r70 emitter P is not exposed directly
        // but reaches the fifth group through the q20 pair Q.
        e32 fourthSetBuilder = d32.a(2, 1);
        g32<Set<za0<u70>>> fourthParentSet = parent.Z1;
        fourthSetBuilder.b.add(fourthParentSet);
        g32<za0<u70>> fourthSourcePair = L;
        fourthSetBuilder.a.add(fourthSourcePair);
        g32<za0<u70>> fourthViewPair = N;
        fourthSetBuilder.a.add(fourthViewPair);
        d32 fourthSet = (d32) (O = fourthSetBuilder.a());
        g32<le1> fourthModuleValue = this.e;
        g32 fourthEmitterFactory = new r70(fourthSet, fourthModuleValue);
        if (!(fourthEmitterFactory instanceof v22)) {
            fourthEmitterFactory = new v22<>(fourthEmitterFactory);
        }
        P = fourthEmitterFactory;
        Q = new q20(fourthEmitterFactory, (g32) defaultProvider);
        g32<rx> secondViewHolder = this.y;
        R = new m30(secondViewHolder, (g32) defaultProvider);
        // S, the zf0 view state, is read by dh0, hg0, ee0, qe0, the five asset factories and xe0,
        // so every later view-related step shares it.
        zf0 viewStateFactory = (zf0) (S = new zf0(viewModule));
        g32<ff0> responseProvider = this.h;
        g32 viewResponseFactory = new dh0(viewStateFactory, responseProvider);
        if (!(viewResponseFactory instanceof v22)) {
            viewResponseFactory = new v22<>(viewResponseFactory);
        }
        T = viewResponseFactory;
        U = new le0(jsonModule, viewResponseFactory);
        // Fifth group: 7 singles (V1, W1, J, K, Q, R, U) and 3 sets (X1, Y1, I); its e60 emitter
        // becomes W, returned by d() and fed to ee0.
        e32 fifthSetBuilder = d32.a(7, 3);
        g32<za0<h60>> fifthParentPair = parent.V1;
        fifthSetBuilder.a.add(fifthParentPair);
        g32<za0<h60>> fifthParentExtraPair = parent.W1;
        fifthSetBuilder.a.add(fifthParentExtraPair);
        g32<Set<za0<h60>>> fifthParentSet = parent.X1;
        fifthSetBuilder.b.add(fifthParentSet);
        g32<Set<za0<h60>>> fifthParentExtraSet = parent.Y1;
        fifthSetBuilder.b.add(fifthParentExtraSet);
        g32<Set<za0<h60>>> fifthEventSet = I;
        fifthSetBuilder.b.add(fifthEventSet);
        g32<za0<h60>> fifthLoaderPair = J;
        fifthSetBuilder.a.add(fifthLoaderPair);
        g32<za0<h60>> fifthSourcePair = K;
        fifthSetBuilder.a.add(fifthSourcePair);
        g32<za0<h60>> fifthEmitterPair = Q;
        fifthSetBuilder.a.add(fifthEmitterPair);
        g32<za0<h60>> fifthViewPair = R;
        fifthSetBuilder.a.add(fifthViewPair);
        g32<za0<h60>> fifthResponsePair = U;
        fifthSetBuilder.a.add(fifthResponsePair);
        d32 fifthSet = (d32) (V = fifthSetBuilder.a());
        g32 fifthEmitterFactory = new e60(fifthSet);
        W = !(fifthEmitterFactory instanceof v22) ? new v22<>(fifthEmitterFactory) : fifthEmitterFactory;
        g32<le1> fifthModuleValue = this.e;
        g32<hj1> fifthParentService = parent.g1;
        g32 serviceFactory = new kb0(fifthModuleValue, fifthParentService);
        if (!(serviceFactory instanceof v22)) {
            serviceFactory = new v22<>(serviceFactory);
        }
        X = serviceFactory;
        Y = new i30(serviceFactory, (g32) defaultProvider);
        // Sixth group: one set from the parent (a2) and one local single (Y); its fb0 emitter
        // becomes a0, returned by e().
        e32 sixthSetBuilder = d32.a(1, 1);
        g32<Set<za0<ib0>>> sixthParentSet = parent.a2;
        sixthSetBuilder.b.add(sixthParentSet);
        g32<za0<ib0>> sixthServicePair = Y;
        sixthSetBuilder.a.add(sixthServicePair);
        d32 sixthSet = (d32) (Z = sixthSetBuilder.a());
        g32 sixthEmitterFactory = new fb0(sixthSet);
        a0 = !(sixthEmitterFactory instanceof v22) ? new v22<>(sixthEmitterFactory) : sixthEmitterFactory;
        g32 contextModule = this.o;
        g32 contextPairFactory = new e40(this.a, contextModule);
        this.b0 = !(contextPairFactory instanceof v22) ? new v22<>(contextPairFactory) : contextPairFactory;
        g32<rx> thirdViewHolder = this.y;
        this.c0 = new l30(thirdViewHolder, (g32) defaultProvider);
        // Seventh group: 6 singles (b2, c2, d2, h2, b0, c0) and 3 sets (e2, f2, g2); its b70
        // emitter e0 is read by f, g and o30.
        e32 seventhSetBuilder = d32.a(6, 3);
        g32<za0<a70>> seventhParentPair = parent.b2;
        seventhSetBuilder.a.add(seventhParentPair);
        g32<za0<a70>> seventhParentSecondPair = parent.c2;
        seventhSetBuilder.a.add(seventhParentSecondPair);
        g32<za0<a70>> seventhParentThirdPair = parent.d2;
        seventhSetBuilder.a.add(seventhParentThirdPair);
        g32<Set<za0<a70>>> seventhParentSet = parent.e2;
        seventhSetBuilder.b.add(seventhParentSet);
        g32<Set<za0<a70>>> seventhParentSecondSet = parent.f2;
        seventhSetBuilder.b.add(seventhParentSecondSet);
        g32<Set<za0<a70>>> seventhParentThirdSet = parent.g2;
        seventhSetBuilder.b.add(seventhParentThirdSet);
        g32<za0<a70>> seventhParentFourthPair = parent.h2;
        seventhSetBuilder.a.add(seventhParentFourthPair);
        g32<za0<a70>> seventhContextPair = this.b0;
        seventhSetBuilder.a.add(seventhContextPair);
        g32<za0<a70>> seventhViewPair = this.c0;
        seventhSetBuilder.a.add(seventhViewPair);
        d32 seventhSet = (d32) (d0 = seventhSetBuilder.a());
        g32 seventhEmitterFactory = new b70(seventhSet);
        e0 = !(seventhEmitterFactory instanceof v22) ? new v22<>(seventhEmitterFactory) : seventhEmitterFactory;
        g32<q60> secondEmitter = B;
        // r20 wraps the second emitter B, and y30 pairs it with the shared p30, so the eighth
        // group depends on the second one.
        g32 secondEmitterWrapper = new r20(secondEmitter);
        if (!(secondEmitterWrapper instanceof v22)) {
            secondEmitterWrapper = new v22<>(secondEmitterWrapper);
        }
        f0 = secondEmitterWrapper;
        this.g0 = new y30(this.a, secondEmitterWrapper);
        e32 eighthSetBuilder = d32.a(1, 1);
        g32<Set<za0<d.d.b.a.a.a0.a.p>>> eighthParentSet = parent.m2;
        eighthSetBuilder.b.add(eighthParentSet);
        g32<za0<d.d.b.a.a.a0.a.p>> eighthPair = this.g0;
        eighthSetBuilder.a.add(eighthPair);
        d32 eighthSet = (d32) (h0 = eighthSetBuilder.a());
        g32 eighthEmitterFactory = new q70(eighthSet);
        this.i0 = !(eighthEmitterFactory instanceof v22) ? new v22<>(eighthEmitterFactory) : eighthEmitterFactory;
        // Ninth group has no local entries, only the parent's n2 set, hence d32.a(0, 1).
        e32 ninthSetBuilder = d32.a(0, 1);
        g32<Set<za0<d.d.b.a.a.s.a>>> ninthParentSet = parent.n2;
        ninthSetBuilder.b.add(ninthParentSet);
        d32 ninthSet = (d32) (j0 = ninthSetBuilder.a());
        g32 ninthEmitterFactory = new xb0(ninthSet);
        k0 = !(ninthEmitterFactory instanceof v22) ? new v22<>(ninthEmitterFactory) : ninthEmitterFactory;
        g32<hn0> secondLoader = C;
        g32 secondLoaderPairFactory = new a40(secondLoader, (g32) defaultProvider);
        this.l0 = !(secondLoaderPairFactory instanceof v22) ? new v22<>(secondLoaderPairFactory) : secondLoaderPairFactory;
        // Tenth group is the reverse case, one local single (l0) and no sets, hence d32.a(1, 0).
        e32 tenthSetBuilder = d32.a(1, 0);
        g32<za0<x80>> tenthPair = this.l0;
        tenthSetBuilder.a.add(tenthPair);
        d32 tenthSet = (d32) (m0 = tenthSetBuilder.a());
        g32 tenthEmitterFactory = new y80(tenthSet);
        this.n0 = !(tenthEmitterFactory instanceof v22) ? new v22<>(tenthEmitterFactory) : tenthEmitterFactory;
        g32<d80> sixthSource = this.s;
        g32<Executor> fifthExecutor = parent.u2.d_4;
        g32 sixthSourcePairFactory = new t30(sixthSource, fifthExecutor);
        this.o0 = !(sixthSourcePairFactory instanceof v22) ? new v22<>(sixthSourcePairFactory) : sixthSourcePairFactory;
        g32<rx> fourthViewHolder = this.y;
        this.p0 = new j30(fourthViewHolder, (g32) defaultProvider);
        e32 eleventhSetBuilder = d32.a(2, 1);
        g32<Set<za0<d60>>> eleventhParentSet = parent.o2;
        eleventhSetBuilder.b.add(eleventhParentSet);
        g32<za0<d60>> eleventhSourcePair = this.o0;
        eleventhSetBuilder.a.add(eleventhSourcePair);
        g32<za0<d60>> eleventhViewPair = this.p0;
        eleventhSetBuilder.a.add(eleventhViewPair);
        d32 eleventhSet = (d32) (q0 = eleventhSetBuilder.a());
        // r0 is a b60 over the eleventh group and is not wrapped in v22; it is used only as the
        // first argument of a60.
        this.r0 = new b60(eleventhSet);
        g32<hn0> thirdLoader = C;
        g32 thirdLoaderPairFactory = new u30(thirdLoader, (g32) defaultProvider);
        this.s0 = !(thirdLoaderPairFactory instanceof v22) ? new v22<>(thirdLoaderPairFactory) : thirdLoaderPairFactory;
        e32 twelfthSetBuilder = d32.a(1, 0);
        g32<za0<t50>> twelfthPair = this.s0;
        twelfthSetBuilder.a.add(twelfthPair);
        d32 twelfthSet = (d32) (t0 = twelfthSetBuilder.a());
        g32<w50> eleventhEmitter = this.r0;
        // a60 combines the eleventh emitter r0 with the twelfth group (one single, s0); the
        // wrapped result u0 is the last argument in f and g.
        g32 twelfthEmitterFactory = new a60(eleventhEmitter, twelfthSet, (g32) defaultProvider);
        u0 = !(twelfthEmitterFactory instanceof v22) ? new v22<>(twelfthEmitterFactory) : twelfthEmitterFactory;
        n20 moduleName = (n20) (this.v0 = new n20(module));
        g32<le1> sixthModuleValue = this.e;
        g32<bu0> parentReporter = parent.X;
        j50 reporterFactory = (j50) (w0 = new j50(sixthModuleValue, moduleName, parentReporter));
        // x0 comes from o30.a and is stored without a v22 wrapper; it joins the first emitter r
        // and the seventh emitter e0 with the j50 reporter and shared source s, and is later the
        // first argument of xe0.
        this.x0 = o30.a(u, sixthModuleValue, r, e0, parent.p2, reporterFactory, this.s);
        ke0 jsonRenderFactory = (ke0) (this.y0 = new ke0(jsonModule));
        g32<d.d.b.a.b.k.a> clock = parent.u2.h;
        g32 renderFactory = new ig0(jsonRenderFactory, clock);
        this.z0 = !(renderFactory instanceof v22) ? new v22<>(renderFactory) : renderFactory;
        g32<ey> secondEventProvider = this.m;
        g32<JSONObject> secondEventJson = this.i;
        g32 secondEventPairSetFactory = new my(secondEventProvider, (g32) defaultProvider, secondEventJson);
        A0 = !(secondEventPairSetFactory instanceof v22) ? new v22<>(secondEventPairSetFactory) : secondEventPairSetFactory;
        // Thirteenth group holds two sets, the parent's q2 and the local A0; the eb0 monitor built
        // over it is passed to ee0.
        e32 thirteenthSetBuilder = d32.a(0, 2);
        g32<Set<za0<de2>>> thirteenthParentSet = parent.q2;
        thirteenthSetBuilder.b.add(thirteenthParentSet);
        g32<Set<za0<de2>>> thirteenthLocalSet = A0;
        thirteenthSetBuilder.b.add(thirteenthLocalSet);
        d32 thirteenthSet = (d32) (B0 = thirteenthSetBuilder.a());
        g32<Context> secondAppContext = parent.E;
        g32<le1> seventhModuleValue = this.e;
        eb0 monitorFactory = new eb0(secondAppContext, thirteenthSet, seventhModuleValue);
        g32 scopedMonitor;
        if ((Object) monitorFactory instanceof v22) {
            scopedMonitor = monitorFactory;
        } else {
            scopedMonitor = new v22<>(monitorFactory);
        }
        C0 = scopedMonitor;
        g32<Context> thirdAppContext = parent.E;
        g32<if0> parentConfig = parent.n0;
        g32<JSONObject> moduleJson = this.f;
        g32<mj0> renderProvider = this.y0;
        g32<bf0> viewState = S;
        hv renderShared = parent.u2;
        g32<zu1> sharedScheduler = renderShared.z;
        g32<c60> fifthEmitter = W;
        g32<k50> thirdEmitter = H;
        g32<le1> eighthModuleValue = this.e;
        g32<mn> secondSharedDependency = renderShared.l;
        g32<bf1> parentSettings = parent.l;
        g32<ey> thirdEventProvider = this.m;
        g32<gg0> scopedRender = this.z0;
        g32<d.d.b.a.b.k.a> secondClock = renderShared.h;
        g32<hj1> secondParentService = parent.g1;
        // ee0 takes sixteen providers, including the fifth and third emitters, the view state S,
        // the render provider z0 and the monitor C0; it must follow all of them, and he0 then
        // wraps the result as E0.
        g32 managerFactory = new ee0(thirdAppContext, parentConfig, moduleJson, renderProvider, viewState, sharedScheduler, fifthEmitter, thirdEmitter, eighthModuleValue, secondSharedDependency, parentSettings, thirdEventProvider, scopedRender, secondClock, scopedMonitor, secondParentService);
        if (!(managerFactory instanceof v22)) {
            managerFactory = new v22<>(managerFactory);
        }
        D0 = managerFactory;
        E0 = new he0(jsonModule, managerFactory);
        g32<mn> thirdSharedDependency = parent.u2.l;
        // F0 reuses the same yd0.a default as ly; oe0 then adds the shared executor, app context
        // and clock to give G0, read by qg0 and vi0.
        g32 defaultsFactory = new me0(thirdSharedDependency, defaultValue);
        if (!(defaultsFactory instanceof v22)) {
            defaultsFactory = new v22<>(defaultsFactory);
        }
        F0 = defaultsFactory;
        hv loaderShared = parent.u2;
        g32<Executor> sixthExecutor = loaderShared.d_4;
        g32<Context> fourthAppContext = parent.E;
        g32<d.d.b.a.b.k.a> thirdClock = loaderShared.h;
        g32 defaultsLoaderFactory = new oe0(defaultsFactory, sixthExecutor, fourthAppContext, thirdClock);
        if (!(defaultsLoaderFactory instanceof v22)) {
            defaultsLoaderFactory = new v22<>(defaultsLoaderFactory);
        }
        G0 = defaultsLoaderFactory;
        g32<sk0> parentRenderer = parent.x1;
        g32<mj0> secondRenderProvider = this.y0;
        g32<jf0> managerProvider = E0;
        // H0 and I0 share the parent's x1 renderer and y0; only H0 also reads G0 and E0, and both
        // are passed into hg0 for L0.
        H0 = new qg0(parentRenderer, secondRenderProvider, defaultsLoaderFactory, managerProvider);
        I0 = new yg0(parentRenderer, secondRenderProvider);
        g32<bf0> secondViewState = S;
        qe0 viewStateWrapper = (qe0) (J0 = new qe0(secondViewState));
        g32 viewStateScopeFactory = new ze0(viewStateWrapper);
        if (!(viewStateScopeFactory instanceof v22)) {
            viewStateScopeFactory = new v22<>(viewStateScopeFactory);
        }
        K0 = viewStateScopeFactory;
        // L0 from hg0.a is stored without a v22 wrapper; ij0 and xe0 read it, so it must exist
        // before either is built.
        L0 = hg0.a(parent.v, parent.l, this.h, S, H0, I0, parent.u2.d_4, (g32) defaultProvider, viewStateScopeFactory);
        // The delegate is created first and bound further below, once the providers that depend on it exist.
        w22 delegate = (w22) (M0 = new w22<>());
        g32<String> moduleNameProvider = this.v0;
        g32<bf0> thirdViewState = S;
        // hj0, fj0, kj0 and dj0 receive M0 while it is still unbound, which is what lets xe0 take
        // their results as arguments before M0 receives a value.
        g32 firstAssetFactory = new hj0(moduleNameProvider, delegate, thirdViewState);
        N0 = !(firstAssetFactory instanceof v22) ? new v22<>(firstAssetFactory) : firstAssetFactory;
        g32<String> secondModuleName = this.v0;
        g32<pe0> delegateProvider = M0;
        g32<bf0> fourthViewState = S;
        g32 secondAssetFactory = new fj0(secondModuleName, delegateProvider, fourthViewState);
        O0 = !(secondAssetFactory instanceof v22) ? new v22<>(secondAssetFactory) : secondAssetFactory;
        g32<String> thirdModuleName = this.v0;
        g32<pe0> secondDelegateProvider = M0;
        g32<bf0> fifthViewState = S;
        g32 thirdAssetFactory = new kj0(thirdModuleName, secondDelegateProvider, fifthViewState);
        P0 = !(thirdAssetFactory instanceof v22) ? new v22<>(thirdAssetFactory) : thirdAssetFactory;
        g32<pe0> thirdDelegateProvider = M0;
        g32<bf0> sixthViewState = S;
        g32 fourthAssetFactory = new dj0(thirdDelegateProvider, sixthViewState);
        Q0 = !(fourthAssetFactory instanceof v22) ? new v22<>(fourthAssetFactory) : fourthAssetFactory;
        g32<Context> secondContext = parent.o;
        g32<bf0> seventhViewState = S;
        g32<dg0> loaderResult = L0;
        g32<pe0> fourthDelegateProvider = M0;
        ij0 fifthAsset = new ij0(secondContext, seventhViewState, loaderResult, fourthDelegateProvider);
        g32 scopedFifthAsset;
        // Same cast to Object as for jf1, so the instanceof test compiles for the concrete ij0
        // type.
        if ((Object) fifthAsset instanceof v22) {
            scopedFifthAsset = fifthAsset;
        } else {
            scopedFifthAsset = new v22<>(fifthAsset);
        }
        R0 = scopedFifthAsset;
        g32<Context> thirdContext;
        g32 contextForView = thirdContext = parent.o;
        g32<bf1> secondParentSettings = parent.l;
        rf0 viewInfoFactory;
        // S0 stores the rf0 view info factory; the same object is passed to xe0 as its thirteenth
        // argument.
        S0 = viewInfoFactory = new rf0(viewModule, contextForView, secondParentSettings);
        g32<pe0> delegateTarget = M0;
        g32<t10> reporterProvider = this.x0;
        hv finalShared = parent.u2;
        // xe0.a takes eighteen providers, among them x0, E0, L0, the five asset providers N0 to
        // R0, S0, K0 and the listener source M, so it can only run after every one of them is
        // built.
        g32 resolvedDelegate = xe0.a(reporterProvider, finalShared.d_4, S, E0, L0, this.h, parent.n0, N0, O0, P0, Q0, scopedFifthAsset, viewInfoFactory, finalShared.z, finalShared.l, thirdContext, K0, M);
        // Binding the wrapped xe0 result into M0 completes the cycle; because the constructor
        // always reaches this step before returning, h() on a constructed instance reads a bound
        // delegate.
        w22.a(delegateTarget, !(resolvedDelegate instanceof v22) ? new v22<>(resolvedDelegate) : resolvedDelegate);
        g32<k50> scopedThirdEmitter = H;
        g32<q60> scopedSecondEmitter = B;
        g32<d70> parentTracker = parent.t2;
        g32<j70> eighthEmitter = this.i0;
        g32<a90> parentListener = parent.l2;
        g32<le1> ninthModuleValue = this.e;
        g32<me1> moduleTrackerProvider = this.v;
        // bk0 combines the third and second emitters with the eighth emitter i0, the parent's t2
        // and l2 providers, and the module providers e and v.
        g32 adapterFactory = new bk0(scopedThirdEmitter, scopedSecondEmitter, parentTracker, eighthEmitter, parentListener, ninthModuleValue, moduleTrackerProvider);
        T0 = !(adapterFactory instanceof v22) ? new v22<>(adapterFactory) : adapterFactory;
        g32<Context> fifthAppContext = parent.E;
        g32<le1> tenthModuleValue = this.e;
        g32 appContextFactory = new je0(fifthAppContext, tenthModuleValue);
        if (!(appContextFactory instanceof v22)) {
            appContextFactory = new v22<>(appContextFactory);
        }
        U0 = appContextFactory;
        g32<Executor> seventhExecutor = parent.u2.d_4;
        g32<oy> defaultsLoader = G0;
        // vi0 joins the shared executor, the defaults loader G0 and the je0 provider U0 into the
        // last provider built, V0.
        g32 finalFactory = new vi0(seventhExecutor, defaultsLoader, appContextFactory);
        V0 = !(finalFactory instanceof v22) ? new v22<>(finalFactory) : finalFactory;
    }

    @Override
    public final az0 f() {
        // Each call builds a new az0; the nine get() calls run left to right, so H is read first
        // and u0 last, and the parent's l2 is read through W0.
        return new az0(H.get(), W.get(), B.get(), e0.get(), W0.l2.get(), i0.get(), k0.get(), n0.get(), u0.get());
    }

    @Override
    public final ty0 g() {
        // Takes the same nine provider values in the same order as f, but builds a ty0 instead of
        // an az0.
        return new ty0(H.get(), W.get(), B.get(), e0.get(), W0.l2.get(), i0.get(), k0.get(), n0.get(), u0.get());
    }

    @Override
    public final k60 a() {
        // Returns the n60 emitter over the first group, the only accessor reading r.
        return r.get();
    }

    @Override
    public final q60 b() {
        // Returns the second-group emitter, the same provider that r20 wraps for f0.
        return B.get();
    }

    @Override
    public final k50 c() {
        // Returns the third-group emitter, also the first argument in f, g and bk0.
        return H.get();
    }

    @Override
    public final c60 d() {
        // Returns the fifth-group emitter, which includes the fourth group through Q.
        return W.get();
    }

    @Override
    public final db0 e() {
        // Returns the sixth-group emitter built over the parent's a2 set and the local Y entry.
        return a0.get();
    }

    @Override
    public final pe0 h() {
        // Returns the delegate bound near the end of the constructor from the xe0 result.
        return M0.get();
    }
}
