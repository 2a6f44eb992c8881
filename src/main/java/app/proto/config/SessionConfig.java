package app.proto.config;

import app.proto.config.ed3;
import app.proto.config.fd3;
import app.proto.config.id3;
import app.proto.config.jd3;
import app.proto.config.le3;
import app.proto.config.qb3;
import app.proto.config.ue3;

public final class SessionConfig extends ed3 implements le3 {
    private static final jd3 ITEMS_CONVERTER = new ItemsConverter();
    private static final SessionConfig DEFAULT_INSTANCE;
    private int flags_;
    private String name_;
    private String label_;
    private String notes_;
    private id3 items_;

    public SessionConfig() {
        this.name_ = "";
        this.label_ = "";
        this.notes_ = "";
        this.items_ = fd3.o;
    }

    public static void addItem(SessionConfig config, int item) {
        id3 items = config.items_;
        // Copy the shared list before the first write
        if (!((qb3) items).n) {
            config.items_ = ed3.m(items);
        }
        ((fd3) config.items_).f(2);
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder)DEFAULT_INSTANCE.s();
    }

    // Dispatches the runtime's requests by method index; unknown indices yield null
    @Override
    public final Object u(int method, Object arg, Object arg2) {
        Object result = null;
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte)1);
                break;
            case 2:
                Object[] objects = new Object[]{"", "", ItemTypeVerifier.INSTANCE, "", "", ""};
                result = new ue3(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new SessionConfig();
                break;
            case 4:
                result = new ConfigBuilder(null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
        }

        return result;
    }

    public static SessionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(SessionConfig config, String name) {
        name.getClass();
        config.flags_ |= 1;
        config.name_ = name;
    }

    static {
        SessionConfig instance = new SessionConfig();
        DEFAULT_INSTANCE = instance;
        ed3.p(SessionConfig.class, instance);
    }
}
