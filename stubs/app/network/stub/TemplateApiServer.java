// Stand-in for the template API server (ApiClient's base URL, https://service.example/api/v1/): a
// small HTTP server on loopback that answers GET {base}templates and GET {base}templates/{id} in the
// JSON shapes of app.data.template.* from a data file, and serves the plain placeholder PNGs (one
// solid colour each, generated here) at the image URLs it puts in that JSON.
package app.network.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Routes, under {@link #BASE_PATH}:
 * <ul>
 * <li>{@code GET templates}: {@code {"data":[{"templateGroupId","templateGroupName"}...]}}, every
 * category of the data file in its order;</li>
 * <li>{@code GET templates/{id}}: {@code {"data":{"imgTemplates":[{"templateThumbPic",
 * "templateEditPic"}...]}}} for that category (an empty list when it has no templates); an unknown
 * id answers 404;</li>
 * <li>{@code GET images/{id}/{name}_thumb.png} and {@code _edit.png}: the template's colour as a
 * PNG of {@link #THUMB_WIDTH}x{@link #THUMB_HEIGHT} or {@link #EDIT_WIDTH}x{@link #EDIT_HEIGHT}.</li>
 * </ul>
 * Any other path answers 404.
 *
 * <p>The data file: {@code {"categories":[{"templateGroupId","templateGroupName","templates":[{"name",
 * "color":"#RRGGBB"}...]}...]}}.
 */
public final class TemplateApiServer {

    /** The setting ApiClient reads its base URL from (once, when the class is first used). */
    public static final String BASE_URL_PROPERTY = "app.api.baseUrl";
    /**
     * Test settings, read on every request by every server of every class loader (system
     * properties are JVM-wide, as is ApiClient's base URL): a status code that GET templates
     * answers instead of its list, and a delay in ms before each GET templates[/{id}] answer.
     */
    public static final String CATEGORIES_STATUS_PROPERTY = "app.api.stub.categoriesStatus";
    public static final String DELAY_PROPERTY = "app.api.stub.delayMs";
    /** The data file used when none is given, relative to the project directory. */
    public static final String DEFAULT_DATA_FILE = "stubs/app/network/stub/templates.json";
    /** The path of the app's base URL. */
    public static final String BASE_PATH = "/api/v1/";
    public static final int THUMB_WIDTH = 240;
    public static final int THUMB_HEIGHT = 320;
    public static final int EDIT_WIDTH = 600;
    public static final int EDIT_HEIGHT = 800;

    private static TemplateApiServer shared;

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Category> categories;
    private final String baseUrl;
    private final Gson gson = new Gson();

    private TemplateApiServer(HttpServer server, ExecutorService executor, List<Category> categories) {
        this.server = server;
        this.executor = executor;
        this.categories = categories;
        this.baseUrl = "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + BASE_PATH;
    }

    /** Starts on the loopback address with the default data file; port 0 takes a free port. */
    public static TemplateApiServer start(int port) throws IOException {
        DataFile data;
        try (Reader reader = Files.newBufferedReader(new File(DEFAULT_DATA_FILE).toPath(), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, DataFile.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "TemplateApiServer");
            thread.setDaemon(true);
            return thread;
        });
        TemplateApiServer api = new TemplateApiServer(server, executor, data.categories);
        server.createContext(BASE_PATH, api::handle);
        server.setExecutor(executor);
        server.start();
        return api;
    }

    /**
     * The one server of this class loader, started on a free port with the default data file the
     * first time, with {@link #BASE_URL_PROPERTY} set to its base URL. Call it before anything uses
     * ApiClient, which reads the setting once; keep it running while ApiClient may be used. Each
     * call sets the setting again: another class loader (Robolectric's sandboxes) may have set it
     * to its own server since; both servers stay up, so every ApiClient reaches a live one.
     */
    public static synchronized TemplateApiServer startShared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        System.setProperty(BASE_URL_PROPERTY, shared.getBaseUrl());
        return shared;
    }

    /** Ends with a slash, e.g. {@code http://127.0.0.1:40123/api/v1/}. */
    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        synchronized (TemplateApiServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
            String[] parts = path.split("/", -1);
            if (parts[0].equals("templates")) {
                try {
                    Thread.sleep(Long.getLong(DELAY_PROPERTY, 0L));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            Integer forced = Integer.getInteger(CATEGORIES_STATUS_PROPERTY);
            if (parts.length == 1 && parts[0].equals("templates") && forced != null) {
                sendJson(exchange, forced, error("Forced status " + forced));
            } else if (parts.length == 1 && parts[0].equals("templates")) {
                sendJson(exchange, 200, categoryList());
            } else if (parts.length == 2 && parts[0].equals("templates")) {
                Category category = findCategory(parts[1]);
                if (category == null) {
                    sendJson(exchange, 404, error("No template group with id " + parts[1]));
                } else {
                    sendJson(exchange, 200, templatesOf(category));
                }
            } else if (parts.length == 3 && parts[0].equals("images")) {
                byte[] png = image(parts[1], parts[2]);
                if (png == null) {
                    sendJson(exchange, 404, error("No image " + path));
                } else {
                    send(exchange, 200, "image/png", png);
                }
            } else {
                sendJson(exchange, 404, error("No route " + path));
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject categoryList() {
        JsonArray list = new JsonArray();
        for (Category category : categories) {
            JsonObject item = new JsonObject();
            item.addProperty("templateGroupId", category.templateGroupId);
            item.addProperty("templateGroupName", category.templateGroupName);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("data", list);
        return body;
    }

    private JsonObject templatesOf(Category category) {
        JsonArray images = new JsonArray();
        if (category.templates != null) {
            for (Template template : category.templates) {
                String prefix = baseUrl + "images/" + category.templateGroupId + "/" + template.name;
                JsonObject item = new JsonObject();
                item.addProperty("templateThumbPic", prefix + "_thumb.png");
                item.addProperty("templateEditPic", prefix + "_edit.png");
                images.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("imgTemplates", images);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** The PNG for images/{groupId}/{fileName}, or null when no template or size matches. */
    private byte[] image(String groupId, String fileName) throws IOException {
        Category category = findCategory(groupId);
        if (category == null || category.templates == null) {
            return null;
        }
        for (Template template : category.templates) {
            int rgb = Integer.parseInt(template.color.substring(1), 16);
            if (fileName.equals(template.name + "_thumb.png")) {
                return solidPng(THUMB_WIDTH, THUMB_HEIGHT, rgb);
            }
            if (fileName.equals(template.name + "_edit.png")) {
                return solidPng(EDIT_WIDTH, EDIT_HEIGHT, rgb);
            }
        }
        return null;
    }

    private Category findCategory(String id) {
        for (Category category : categories) {
            if (category.templateGroupId.equals(id)) {
                return category;
            }
        }
        return null;
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return body;
    }

    private void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A PNG of one colour. */
    static byte[] solidPng(int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(rgb));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static final class DataFile {
        List<Category> categories = new ArrayList<>();
    }

    private static final class Category {
        String templateGroupId;
        String templateGroupName;
        List<Template> templates;
    }

    private static final class Template {
        String name;
        String color;
    }
}
