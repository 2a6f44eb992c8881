package app.di;

public final class DiModule {
    /**
     * Created once, when this class initializes, from DiModuleDefinition's registration block.
     */
    public static final o.a.b.k.a module = j.c.y.a.U(false, DiModuleDefinition.instance, 1);
}
