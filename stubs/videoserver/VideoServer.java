// Stand-in for the video web API: serves catalogue.tsv (id, views, colour, title) on this machine's loopback
// as /popular (most viewed first), /search?q= (titles holding q), /status and /thumb/<id>.png (solid colour).
package videoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.StringJoiner;

import javax.imageio.ImageIO;

public class VideoServer {
    public static boolean ads = Boolean.getBoolean("ads"); // the server's own setting, answered on /status
    private static HttpServer server;

    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", VideoServer::answer);
        server.start();
    }

    private static void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String q = uri.getQuery() == null ? "" : uri.getQuery().substring(2).toLowerCase();
        String thumbs = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/thumb/";
        List<String> lines = Files.readAllLines(Paths.get("stubs/videoserver/catalogue.tsv"));
        lines.sort(Comparator.comparingLong(line -> -Long.parseLong(line.split("\t")[1])));
        StringJoiner json = new StringJoiner(",", "[", "]");
        byte[] body = null;
        for (String line : lines) {
            String[] video = line.split("\t");
            if (path.equals("/popular") || path.equals("/search") && video[3].toLowerCase().contains(q)) {
                json.add(String.format("{\"id\":\"%s\",\"title\":\"%s\",\"thumbnail\":\"%s%1$s.png\",\"views\":%s}",
                        video[0], video[3], thumbs, video[1]));
            }
            if (path.equals("/thumb/" + video[0] + ".png")) {
                BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
                Graphics graphics = image.getGraphics();
                graphics.setColor(Color.decode(video[2]));
                graphics.fillRect(0, 0, 160, 90);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                body = png.toByteArray();
            }
        }
        if (path.equals("/popular") || path.equals("/search")) body = json.toString().getBytes("UTF-8");
        if (path.equals("/status")) body = ("{\"ads\":" + ads + "}").getBytes();
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) exchange.getResponseBody().write(body);
        exchange.close();
    }
}
