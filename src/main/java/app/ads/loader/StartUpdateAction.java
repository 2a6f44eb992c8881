package app.ads.loader;

import g.p.b.r;

import h.h.b.d.a.a.s;

import java.util.Objects;

/**
 * Confirm action of the update prompt. It starts the update with the stored info.
 */
public final class StartUpdateAction extends k.t.c.k_2 implements k.t.b.a<k.n_2> {
    public final UpdateManagerHolder updateManager;
    public final h.h.b.d.a.a.a updateInfo;
    public final r activity;

    public StartUpdateAction(UpdateManagerHolder updateManager, h.h.b.d.a.a.a updateInfo, r activity) {
        super(0);

        this.updateManager = updateManager;
        this.updateInfo = updateInfo;
        this.activity = activity;
    }

    @Override
    public k.n_2 a() {
        try {
            UpdateManagerHolder updateManager = this.updateManager;
            r activity = this.activity;
            // This throws if the holder's manager was never assigned.
            h.h.b.d.a.a.b appUpdateManager = updateManager.getAppUpdateManager();
            h.h.b.d.a.a.a updateInfo = this.updateInfo;
            // Bit 1: update type set, bit 2: asset pack deletion flag set
            byte setFlags = (byte) ((byte) ((byte) 1 | 2) | 2);
            s updateOptions;
            if (setFlags == 3) {
                updateOptions = new s(1, true);
                Objects.requireNonNull(updateManager);
                appUpdateManager.a(updateInfo, activity, updateOptions, 200);
                return k.n_2.a;
            } else {
                StringBuilder sb = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    sb.append(" appUpdateType");
                }

                if ((setFlags & 2) == 0) {
                    sb.append(" allowAssetPackDeletion");
                }

                throw new IllegalStateException("Missing required properties:" + sb);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
