package app.ads.loader;

/**
 * A single shared holder. appUpdateManager must be assigned before getAppUpdateManager is called.
 */
public final class UpdateManagerHolder {
    public static UpdateManagerHolder instance = new UpdateManagerHolder();
    public h.h.b.d.a.a.b appUpdateManager;

    /**
     * Fails instead of returning null when the manager has not been set.
     */
    public final h.h.b.d.a.a.b getAppUpdateManager() {
        h.h.b.d.a.a.b bVar = this.appUpdateManager;
        if (bVar != null) {
            return bVar;
        }
        k.t.c.j_2.m("appUpdateManager");
        throw null;
    }
}
