package app.catalog.image;

import c.d.b.a.a.b_2;
import c.d.b.a.a.h_2;

public final class AdCallback extends b_2 {
    public final h_2 delegate;

    public AdCallback(h_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    /**
     * This is the only override with an effect. Every other callback is an empty override.
     */
    @Override
    public void e() {
        this.delegate.a_5.b();
    }

    @Override
    public void f() {
    }
}
