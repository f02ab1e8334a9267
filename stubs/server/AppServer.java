// Replacement of the app's server (stubs/, not the real one): answers the app's tasks over HTTP on 127.0.0.1
// for one user kept in memory. Run alone from the project root: java stubs/server/AppServer.java [port]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

public class AppServer {
    private static HttpServer http;
    private static AppServer current;

    public String name = "Asha Verma", blocked, bonusDay = "";
    public int balance = 100, videos = 2, jokes = 5, spins = 3;

    // Starts the server on the port once; each call starts a new user, whom it returns.
    public static synchronized AppServer start(int port) throws IOException {
        if (http == null) {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", exchange -> current.handle(exchange));
            http.start();
        }
        return current = new AppServer();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String task = exchange.getRequestURI().getPath().substring(1);
        String arg = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String today = LocalDate.now().toString(), body = null, message = null, fields = "";
        switch (task) {
            case "get_settings":
                message = blocked;
                fields = "\"name\": \"" + name + "\", \"click_interval\": 15, \"reward_ad\": \"reward-ad-unit\", "
                        + "\"install_alert_message\": \"Install the app and stay in it 15 seconds.\", "
                        + "\"click_fail_message\": \"You came back too early.\", ";
                break;
            case "add_video_bonus":
                if (videos == 0) {
                    message = "No videos left today.";
                } else {
                    videos--;
                    balance += 10;
                }
                break;
            case "add_daily_bonus_reward":
                if (today.equals(bonusDay)) {
                    message = "Bonus already claimed today.";
                } else {
                    bonusDay = today;
                    balance += 50;
                }
                break;
            case "get_news":
                Path file = Path.of("stubs", "news", arg + ".json");
                if (arg.matches("[a-z]+") && Files.exists(file)) {
                    body = "{\"status\": \"ok\", \"articles\": " + Files.readString(file) + "}";
                } else {
                    message = "No news in " + arg + ".";
                }
                break;
            default:
                message = "Unknown task " + task + ".";
        }
        if (body == null) {
            body = "{" + (message == null ? fields : "\"message\": \"" + message + "\", ") + "\"user_balance\": " + balance
                    + ", \"remaining_video_watching\": " + videos + ", \"remaining_joke_reading\": " + jokes
                    + ", \"spin_remaining\": " + spins + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(message == null ? 200 : 403, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
