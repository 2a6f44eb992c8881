package app.ads.loader;

/**
 * Default positive callback. It is stateless, so one shared instance serves every dialog.
 */
public final class NoOpAction extends k.t.c.k_2 implements k.t.b.a<k.n_2> {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public k.n_2 a() {
        return k.n_2.a;
    }
}
