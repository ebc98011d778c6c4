// Stands in for the profile web site, so tests and local runs need no network: pages and pictures from data/.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;

/**
 * GET /NAME serves the profile page of the user whose picture is data/NAME.png, and
 * GET /pic/NAME.png serves that picture. Run: java stubs/profile-site/ProfileSite.java PORT [DATA_DIR]
 * from the project root; DATA_DIR defaults to the property profile.data, then stubs/profile-site/data.
 */
public class ProfileSite {

    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 1 ? args[1]
                : System.getProperty("profile.data", "stubs/profile-site/data"));
        HttpServer server = start(Integer.parseInt(args[0]), dir);
        System.out.println("Serving " + dir + " on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts serving stubs/profile-site/data (or the property profile.data); port 0 picks a free one. */
    public static HttpServer start(int port) throws IOException {
        return start(port, new File(System.getProperty("profile.data", "stubs/profile-site/data")));
    }

    public static HttpServer start(int port, File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                serve(exchange, dir);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, File dir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean picture = path.startsWith("/pic/");
        String name = path.substring(picture ? 5 : 1);
        File file = new File(dir, picture ? name : name + ".png");
        if (!name.matches("[\\w.]+") || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (picture) {
            send(exchange, "image/png", bytes);
            return;
        }
        CRC32 crc = new CRC32();
        crc.update(bytes);
        String url = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/pic/" + name + ".png";
        String page = "<!DOCTYPE html>\n<html><head><title>" + name + "</title></head><body>\n"
                + "<script type=\"text/javascript\">window._sharedData = {\"entry_data\":{\"ProfilePage\":"
                + "[{\"graphql\":{\"user\":{\"id\":\"" + crc.getValue() + "\",\"username\":\"" + name
                + "\",\"profile_pic_url\":\"" + url + "\",\"profile_pic_url_hd\":\"" + url
                + "\"}}}]}};</script>\n</body></html>\n";
        send(exchange, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
