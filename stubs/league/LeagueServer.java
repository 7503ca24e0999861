/*
 * Stand-in for the league's server, which can't be had here. It serves
 * POST <base>update_perticipant_for_game_v2.php with the form that the captain room sends, checks
 * it, and keeps each team's ten player ids for a schedule in memory. It listens on loopback only;
 * the tests and the README's start run it and point AppUtils.baseUrl at baseUrl().
 */
package league;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LeagueServer {
    private final HttpServer server;
    private final Map<String, List<String>> pairs = new ConcurrentHashMap<>();

    /** Starts on the given loopback port, or on a free one for 0. */
    public LeagueServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/season2021/update_perticipant_for_game_v2.php", this::updateParticipants);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/season2021/";
    }

    /** The ten player ids saved for the team in the schedule, game 1 player 1 first; null if none. */
    public List<String> pairs(String scheduleId, String teamId) {
        return pairs.get(scheduleId + "/" + teamId);
    }

    public void stop() {
        server.stop(0);
    }

    private void updateParticipants(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : body.split("&")) {
            int equals = field.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(field.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(field.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        List<String> keys = new ArrayList<>(List.of("schedule_id", "team_id"));
        for (int game = 1; game <= 5; game++) {
            keys.add("game_" + game + "_player_1_id");
            keys.add("game_" + game + "_player_2_id");
        }
        String status = "Yes";
        String message = "Players saved.";
        List<String> ids = new ArrayList<>();
        for (String key : keys) {
            String value = form.get(key);
            if (value == null || value.isEmpty()) {
                status = "No";
                message = key + " is missing.";
                break;
            }
            if (key.startsWith("game_")) {
                if (ids.contains(value)) {
                    status = "No";
                    message = "Player " + value + " is chosen for two slots.";
                    break;
                }
                ids.add(value);
            }
        }
        if (status.equals("Yes")) {
            pairs.put(form.get("schedule_id") + "/" + form.get("team_id"), ids);
        }
        byte[] answer = ("{\"process_sts\":\"" + status + "\",\"process_msg\":\""
                + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }
}
