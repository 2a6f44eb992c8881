package app.ads.loader;

/**
 * Default negative callback. It is stateless, so one shared instance serves every dialog.
 */
public final class NoOpCancelAction extends k.t.c.k_2 implements k.t.b.a<k.n_2> {
    public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

    public NoOpCancelAction() {
        super(0);
    }

    @Override
    public final k.n_2 a() {
        return k.n_2.a;
    }
}
