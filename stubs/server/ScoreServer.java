/*
 * Stand-in for the score server that SubmitScore posts to, which cannot be had here.
 * It takes the POST to /kbc_submitscore.php, reads the score, email and comment that the
 * app sends as JSON in the "json" header, appends that line to a file and prints it.
 *
 * Run: java stubs/server/ScoreServer.java PORT [FILE]   (FILE defaults to scores.txt)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class ScoreServer {
	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		Path file = Paths.get(args.length > 1 ? args[1] : "scores.txt");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/kbc_submitscore.php", exchange -> record(exchange, file));
		server.start();
		System.out.println("Score server on http://127.0.0.1:" + port + "/kbc_submitscore.php, recording to " + file);
	}

	static void record(HttpExchange exchange, Path file) throws IOException {
		String json = exchange.getRequestHeaders().getFirst("json");
		int code = 200;
		if (!"POST".equals(exchange.getRequestMethod())) {
			code = 405;
		} else if (json == null) {
			code = 400;
		} else {
			Files.write(file, (json + "\n").getBytes(StandardCharsets.UTF_8),
					StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			System.out.println(json);
		}
		exchange.sendResponseHeaders(code, -1);
		exchange.close();
	}
}
