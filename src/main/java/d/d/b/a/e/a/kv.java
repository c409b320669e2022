/*
 * Builds a graph of g32 providers for one component and exposes selected results through the
 * overriding accessors. The graph is wired from the parent component iv, its u2 member and three
 * modules. The constructor creates each provider only after the fields it takes are assigned, so
 * the order of statements follows the dependencies. Sets are gathered through d32 builders that
 * mix the parent's providers with local ones, and many single providers are wrapped in v22 once.
 * The p30 in field a is passed to three providers, and w0 is handed out before its delegate is
 * set.
 */
package d.d.b.a.e.a;

import android.view.View;

import java.util.Set;

public final class kv extends cf0 {
    public g32 c;
    public g32<d80> g;
    public g32<Set<za0<g60>>> e;
    public g32<k60> f;
    public g32<q60> p;
    public g32<le1> b;
    public g32<View> l;
    public g32<rx> m;
    public g32<za0<wi2>> r;
    public g32<za0<wi2>> s;
    public g32<za0<wi2>> t;
    public g32<Set<za0<wi2>>> u;
    public g32<k50> v;
    public g32<za0<a70>> M;
    public g32<l01> z;
    public g32<za0<u70>> y;
    public g32<za0<u70>> A;
    public g32<p70> C;
    public g32<c60> G;
    public g32<db0> K;
    public g32<j70> S;
    public g32<qb0> X;
    public g32<q80> a0;
    public g32<me1> j;
    public g32<Set<za0<a70>>> N;
    public g32<bf0> T;
    public g32<dk0> U;
    public g32<za0<h60>> w;
    public g32<za0<h60>> x;
    public g32<za0<h60>> D;
    public g32<za0<h60>> E;
    public g32<t10> k0;
    public g32<pe0> w0;
    /**
     * Parent component, kept after construction because f() and g() read its l2 provider on every
     * call.
     */
    public final iv D0;
    /**
     * One p30 created with this instance and passed to b40 (d_4), e40 (L) and y30 (Q), so those
     * three share it.
     */
    public final p30 a = new p30();
    public g32<Set<za0<p50>>> o;
    public g32<hn0> q;
    public g32<za0<x80>> Y;
    public g32<Set<za0<x80>>> Z;

    public g32<za0<t50>> f0;
    public g32<w50> e0;
    public g32<Set<za0<t50>>> g0;
    public g32<s50> h0;
    public g32<String> i0;
    public g32<f50> j0;
    public g32<nb> l0;
    public g32<ob> m0;
    public g32<tb> n0;
    public g32<ch0> o0;
    public g32<jf0> p0;
    public g32<lg0> r0;
    public g32<tg0> s0;
    public g32<ne0> t0;
    public g32<we0> u0;
    public g32<dg0> v0;
    public g32<ej0> x0;
    public g32<cj0> y0;
    public g32<lj0> z0;
    public g32<xi0> A0;
    public g32<gj0> B0;
    public g32<za0<g60>> d_4;
    public g32<za0<p50>> h;
    public g32<xe1> i;
    public g32<hf1> k;
    public g32<za0<p50>> n;
    public g32<Set<za0<u70>>> B;
    public g32<Set<za0<h60>>> F;
    public g32<hb0> H;
    public g32<za0<ib0>> I;
    public g32<Set<za0<ib0>>> J;
    public g32<za0<a70>> L;
    public g32<z60> O;
    public g32<o20> P;
    public g32<za0<d.d.b.a.a.a0.a.p>> Q;
    public g32<Set<za0<d.d.b.a.a.a0.a.p>>> R;
    public g32<za0<d.d.b.a.a.s.a>> V;
    public g32<Set<za0<d.d.b.a.a.s.a>>> W;
    public g32<za0<d60>> b0;
    public g32<za0<d60>> c0;
    public g32<Set<za0<d60>>> d0;
    public g32<ff0> q0;
    public g32<si> C0;

    public kv(iv parentComponent,
              l20 configModule,
              nf0 viewModule,
              eh0 detectionModule,
              gv defaultComponent) {
        super();
        this.D0 = parentComponent;
        this.b = new k20(configModule);
        // q40 is built from the parent's E, config provider b and u2.X. The instanceof check wraps
        // it in v22 only when it is not one already, so a v22 is never wrapped twice; the same
        // conditional recurs for every wrapped provider below.
        g32 source = new q40(parentComponent.E, this.b, parentComponent.u2.X);
        if (!(source instanceof v22)) {
            source = new v22(source);
        }
        this.c = source;
        // b40 here and e40 at field L take the same a and c, so c must be assigned before either.
        g32 provider = new b40(this.a, this.c);
        this.d_4 = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        // The two arguments to d32.a match how many entries then go into builder.a and builder.b:
        // here 1 into a (d_4) and 2 into b (M1, N1). Each later builder follows the same pairing,
        // e.g. d32.a(6, 3) gets six a entries and three b entries, so change both numbers together
        // when editing a list.
        e32 builder = d32.a(1, 2);
        builder.b.add(parentComponent.M1);
        builder.b.add(parentComponent.N1);
        builder.a.add(this.d_4);
        this.e = builder.a();
        provider = new n60(this.e);
        this.f = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        // n80.a is a shared static instance rather than a new object, yet it still passes through
        // the same wrap check.
        provider = n80.a;
        this.g = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        // r30, s30, w30, x30 and t30 all take g with u2.d_4, each yielding a different element
        // type for a separate set.
        provider = new r30(this.g, parentComponent.u2.d_4);
        this.h = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        // i and j, like b and i0, come straight from configModule and are not wrapped.
        this.i = new p20(configModule);
        this.j = new m20(configModule);
        provider = new jf1(parentComponent.u2.E, parentComponent.g1, this.b, this.j);
        this.k = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        this.l = new qf0(viewModule);
        // wx.a builds m from eleven providers, including k and the view provider l, so both must
        // be set first; m then feeds the k30, h30, m30, l30 and j30 entries.
        provider = wx.a(parentComponent.o, (g32) uh1.a, parentComponent.u2.f, this.i, this.b, parentComponent.f1, this.k, this.l, parentComponent.u2.z, parentComponent.v1, parentComponent.u2.Z);
        this.m = !(provider instanceof v22)
                ? new v22(provider)
                : provider;

        this.n = new k30(this.m, (g32) uh1.a);
        builder = d32.a(3, 2);
        builder.a.add(parentComponent.O1);
        builder.b.add(parentComponent.P1);
        builder.b.add(parentComponent.Q1);
        builder.a.add(this.h);
        builder.a.add(this.n);
        this.o = builder.a();

        provider = new v60(this.o);
        this.p = !(provider instanceof v22)
                ? new v22(provider)
                : provider;

        // q is the common source for z30 (r), c40 (w), a40 (Y) and u30 (f0).
        provider = gn0.a(parentComponent.o, parentComponent.u2.U, parentComponent.u2.V, this.i, this.b, parentComponent.u2.E);
        this.q = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        g32 factory = new z30(this.q, (g32) uh1.a);
        this.r = !(factory instanceof v22)
                ? new v22(factory)
                : factory;
        factory = new s30(this.g, parentComponent.u2.d_4);
        this.s = !(factory instanceof v22)
                ? new v22(factory)
                : factory;
        this.t = new h30(this.m, (g32) uh1.a);
        builder = d32.a(5, 2);
        builder.a.add(parentComponent.R1);
        builder.a.add(parentComponent.S1);
        builder.b.add(parentComponent.T1);
        builder.b.add(parentComponent.U1);
        builder.a.add(this.r);
        builder.a.add(this.s);
        builder.a.add(this.t);
        this.u = builder.a();
        provider = new m50(this.u);
        this.v = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        provider = new c40(this.q, (g32) uh1.a);
        this.w = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        provider = new w30(this.g, parentComponent.u2.d_4);
        this.x = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        provider = new x30(this.g, parentComponent.u2.d_4);
        this.y = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        provider = pf0.a;
        this.z = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        this.A = new of0(this.z, (g32) uh1.a);
        // B mixes y and the z-based A with the parent's Z1; C takes both B and config b, and D
        // exposes C as an h60 entry for set F.
        builder = d32.a(2, 1);
        builder.b.add(parentComponent.Z1);
        builder.a.add(this.y);
        builder.a.add(this.A);
        this.B = builder.a();

        provider = new r70(this.B, this.b);
        this.C = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        this.D = new q20(this.C, (g32) uh1.a);

        this.E = new m30(this.m, (g32) uh1.a);
        builder = d32.a(6, 2);
        builder.a.add(parentComponent.V1);
        builder.a.add(parentComponent.W1);
        builder.b.add(parentComponent.X1);
        builder.b.add(parentComponent.Y1);
        builder.a.add(this.w);
        builder.a.add(this.x);
        builder.a.add(this.D);
        builder.a.add(this.E);
        this.F = builder.a();
        provider = new e60(this.F);
        this.G = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        provider = new kb0(this.b, parentComponent.g1);
        this.H = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        this.I = new i30(this.H, (g32) uh1.a);
        builder = d32.a(1, 1);
        builder.b.add(parentComponent.a2);
        builder.a.add(this.I);
        this.J = builder.a();
        provider = new fb0(this.J);
        this.K = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        provider = new e40(this.a, this.c);
        this.L = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        this.M = new l30(this.m, (g32) uh1.a);
        builder = d32.a(6, 3);
        builder.a.add(parentComponent.b2);
        builder.a.add(parentComponent.c2);
        builder.a.add(parentComponent.d2);
        builder.b.add(parentComponent.e2);
        builder.b.add(parentComponent.f2);
        builder.b.add(parentComponent.g2);
        builder.a.add(parentComponent.h2);
        builder.a.add(this.L);
        builder.a.add(this.M);
        this.N = builder.a();
        provider = new b70(this.N);
        this.O = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        // P is built from p, so p, set near the top, must exist first; Q then pairs P with the
        // shared a.
        provider = new r20(this.p);
        this.P = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        this.Q = new y30(this.a, this.P);

        builder = d32.a(1, 1);
        builder.b.add(parentComponent.m2);
        builder.a.add(this.Q);
        this.R = builder.a();
        provider = new q70(this.R);
        this.S = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        // T comes from viewModule and is reused by U, t0, v0, x0 to B0 and the xe0 provider, so it
        // must be set before them.
        this.T = new zf0(viewModule);
        this.U = new ck0(this.T);
        this.V = new nh0(detectionModule, this.U, parentComponent.u2.d_4);
        builder = d32.a(1, 1);
        builder.b.add(parentComponent.n2);
        builder.a.add(this.V);
        this.W = builder.a();
        provider = new xb0(this.W);
        this.X = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        provider = new a40(this.q, (g32) uh1.a);
        this.Y = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        builder = d32.a(1, 0);
        builder.a.add(this.Y);
        this.Z = builder.a();
        provider = new y80(this.Z);
        this.a0 = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        provider = new t30(this.g, parentComponent.u2.d_4);
        this.b0 = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        this.c0 = new j30(this.m, (g32) uh1.a);
        builder = d32.a(2, 1);
        builder.b.add(parentComponent.o2);
        builder.a.add(this.b0);
        builder.a.add(this.c0);
        this.d0 = builder.a();
        // e0 is left unwrapped; it is consumed only by a60, together with g0, when h0 is built.
        this.e0 = new b60(this.d0);
        provider = new u30(this.q, (g32) uh1.a);
        this.f0 = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        builder = d32.a(1, 0);
        builder.a.add(this.f0);
        this.g0 = builder.a();
        provider = new a60(this.e0, this.g0, (g32) uh1.a);
        this.h0 = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        this.i0 = new n20(configModule);
        this.j0 = new j50(this.b, this.i0, parentComponent.X);
        // k0 gathers i, b, f, O, the parent's p2, j0 and g, so all of them must be assigned before
        // this line.
        this.k0 = o30.a(
                this.i,
                this.b,
                this.f,
                this.O,
                parentComponent.p2,
                this.j0,
                this.g);
        this.l0 = new gh0(detectionModule);
        this.m0 = new jh0(detectionModule);
        this.n0 = new kh0(detectionModule);
        // o0 combines the three detection-module providers with G and v, which is why G and v are
        // built earlier.
        provider = new fh0(this.l0, this.m0, this.n0, this.G, this.v, parentComponent.E, this.b, parentComponent.u2.l, parentComponent.l);
        this.o0 = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        this.p0 = new hh0(detectionModule, this.o0);
        provider = new hf0(this.b);
        this.q0 = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        this.r0 = new ih0(detectionModule);
        this.s0 = new lh0(detectionModule);
        this.t0 = new qe0(this.T);
        provider = new ze0(this.t0);
        this.u0 = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        this.v0 = hg0.a(parentComponent.v, parentComponent.l, this.q0, this.T, this.r0, this.s0, parentComponent.u2.d_4, (g32) uh1.a, this.u0);
        // w0 starts without a delegate; x0, y0, z0, A0 and B0 receive it now, and xe0 consumes
        // those five, so the delegate can only be attached once the xe0 provider exists, closing
        // the cycle.
        this.w0 = new w22();
        provider = new hj0(this.i0, this.w0, this.T);
        this.x0 = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        provider = new fj0(this.i0, this.w0, this.T);
        this.y0 = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        provider = new kj0(this.i0, this.w0, this.T);
        this.z0 = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        provider = new dj0(this.w0, this.T);
        this.A0 = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        provider = new ij0(parentComponent.o, this.T, this.v0, this.w0);
        this.B0 = !(provider instanceof v22)
                ? new v22(provider)
                : provider;
        this.C0 = new rf0(viewModule, parentComponent.o, parentComponent.l);
        // xe0.a takes eighteen providers; its result, wrapped if needed, becomes w0's delegate and
        // thus what h() returns.
        provider = xe0.a(this.k0, parentComponent.u2.d_4, this.T, this.p0, this.v0, this.q0, parentComponent.n0, this.x0, this.y0, this.z0, this.A0, this.B0, this.C0, parentComponent.u2.z, parentComponent.u2.l, parentComponent.o, this.u0, this.z);
        // the delegate behind w0 is only set once everything it depends on exists
        w22.a(this.w0, !(provider instanceof v22)
                ? new v22(provider)
                : provider);
    }

    @Override
    public final k60 a() {
        // Returns the instance that n60 builds over set e.
        return this.f.get();
    }

    @Override
    public final az0 f() {
        // Builds a new az0 on each call from nine provider results; the argument order must match
        // az0's constructor, and only l2 comes from the parent.
        return new az0(this.v.get(),
                this.G.get(),
                this.p.get(),
                this.O.get(),
                this.D0.l2.get(),
                this.S.get(),
                this.X.get(),
                this.a0.get(),
                this.h0.get());
    }
    @Override
    public final ty0 g() {
        // Takes the same nine values in the same order as f(), but yields a ty0.
        return new ty0(this.v.get(),
                this.G.get(),
                this.p.get(),
                this.O.get(),
                this.D0.l2.get(),
                this.S.get(),
                this.X.get(),
                this.a0.get(),
                this.h0.get());
    }
    @Override
    public final k50 c() {
        // c(), b(), d() and e() each return one provider's get() directly.
        return this.v.get();
    }

    @Override
    public final q60 b() {
        return this.p.get();
    }

    @Override
    public final c60 d() {
        return this.G.get();
    }

    @Override
    public final db0 e() {
        return this.K.get();
    }

    /**
     * Reads through w0, so the result comes from the xe0-based provider attached at the end of the
     * constructor.
     */
    @Override
    public final pe0 h() {
        // this.w0 is a `w22` instance
        return this.w0.get();
    }

}
