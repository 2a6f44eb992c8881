package app.ads.loader;

import g.p.b.r;

/**
 * Decline action of the update prompt. It closes the given activity.
 */
public final class FinishActivityAction extends k.t.c.k_2 implements k.t.b.a<k.n_2> {
    public final r activity;

    public FinishActivityAction(r activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public k.n_2 a() {
        this.activity.finish();
        return k.n_2.a;
    }
}
