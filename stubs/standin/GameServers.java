package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

/**
 * Stand-in for the game's servers, which can't be had: the game server (port 31007), the player id
 * server (31010), the registration id server (31001) and, over HTTP on 31080, the notice images
 * and the push page. It listens on 127.0.0.1 only and keeps its players in memory, seeded from a
 * small data file (stubs/seed.properties). Requests are read in the client's own encoding (ints
 * and string bytes XOR 107, no length prefix); each reply is a plain 4-byte length and then the
 * payload in that encoding, laid out as each branch of the client reads it.
 *
 * Alone: java -cp target/classes standin.GameServers [seed file]
 */
public class GameServers {

	public static final int GAME_PORT = 31007, ID_PORT = 31010, REG_PORT = 31001, HTTP_PORT = 31080;
	static final int KEY = 107;

	public static class Player {
		public String id, nik = "", reg_id;
		public int gold, hearts, best, push_sms;
		public final List<int[]> mail = new ArrayList<>();
		public final List<String[]> purchases = new ArrayList<>();
	}

	public final Map<String, Player> players = new LinkedHashMap<>();
	public final List<String> push_page_ids = new ArrayList<>();
	public final List<String[]> notices = new ArrayList<>();
	final Map<String, byte[]> images = new LinkedHashMap<>();
	public String min_version, emergency;
	public int hearts;
	int next_id = 1;

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? args[0] : "stubs/seed.properties");
		System.out.println("stand-in servers on 127.0.0.1: " + GAME_PORT + ", " + ID_PORT + ", " + REG_PORT + ", http " + HTTP_PORT);
	}

	public static GameServers start(String seed_file) throws IOException {
		final GameServers servers = new GameServers();
		servers.seed(seed_file);
		InetAddress local = InetAddress.getByName("127.0.0.1");
		for (final int port : new int[] { GAME_PORT, ID_PORT, REG_PORT }) {
			final ServerSocket listener = new ServerSocket(port, 50, local);
			daemon(new Runnable() {
				@Override
				public void run() {
					while (true) {
						try {
							final Socket socket = listener.accept();
							daemon(new Runnable() {
								@Override
								public void run() {
									servers.serve(port, socket);
								}
							});
						} catch (IOException e) {
							System.out.println("stand-in " + port + " : " + e);
						}
					}
				}
			});
		}
		HttpServer http = HttpServer.create(new InetSocketAddress(local, HTTP_PORT), 50);
		http.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				servers.http(exchange);
			}
		});
		http.start();
		return servers;
	}

	static void daemon(Runnable runnable) {
		Thread thread = new Thread(runnable);
		thread.setDaemon(true);
		thread.start();
	}

	void seed(String file) throws IOException {
		Properties seed = new Properties();
		try (InputStreamReader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			seed.load(in);
		}
		min_version = seed.getProperty("min_version", "0");
		emergency = seed.getProperty("emergency", "").trim();
		hearts = Integer.parseInt(seed.getProperty("hearts", "5").trim());
		String folder = Paths.get(file).toAbsolutePath().getParent().toString();
		for (String key : new TreeSet<>(seed.stringPropertyNames())) {
			String[] v = seed.getProperty(key).trim().split("\\s+");
			if (key.startsWith("notice.")) {
				notices.add(v);
				images.put(v[5], Files.readAllBytes(Paths.get(folder, v[5])));
			} else if (key.startsWith("player.")) {
				Player p = player(key.substring(7));
				p.nik = v[0];
				p.best = Integer.parseInt(v[1]);
				p.gold = Integer.parseInt(v[2]);
			} else if (key.startsWith("mail.")) {
				Player p = player(key.substring(5));
				for (String mail : seed.getProperty(key).split(";")) {
					String[] m = mail.trim().split("\\s+");
					p.mail.add(new int[] { Integer.parseInt(m[0]), Integer.parseInt(m[1]), Integer.parseInt(m[2]), Integer.parseInt(m[3]) });
				}
			}
		}
	}

	/** The player with this id, made when it is new. */
	public synchronized Player player(String id) {
		Player p = players.get(id);
		if (p == null) {
			p = new Player();
			p.id = id;
			p.hearts = hearts;
			players.put(id, p);
		}
		return p;
	}

	void serve(int port, Socket socket) {
		try (Socket s = socket) {
			DataInputStream in = new DataInputStream(s.getInputStream());
			Reply reply = new Reply();
			try {
				str(in); // phone
			} catch (EOFException e) {
				return; // the client sent nothing (modes 7, 8, 604 ...)
			}
			if (port == GAME_PORT) game(in, reply);
			else ids(port, in, reply);
			byte[] payload = reply.bytes.toByteArray();
			DataOutputStream out = new DataOutputStream(s.getOutputStream());
			out.writeInt(payload.length);
			out.write(payload);
			out.flush();
		} catch (IOException e) {
			System.out.println("stand-in " + port + " : " + e);
		}
	}

	// Id server (phone already read): package, player id, "google", version, 10, mode [, registration id].
	void ids(int port, DataInputStream in, Reply reply) throws IOException {
		str(in);
		String id = str(in);
		str(in);
		str(in);
		num(in);
		num(in);
		String reg_id = port == REG_PORT ? str(in) : null;
		synchronized (this) {
			if (reg_id != null) {
				player(id).reg_id = reg_id;
				reply.num(1);
			} else if (id.trim().isEmpty()) {
				while (players.containsKey("P" + next_id)) next_id++;
				reply.num(2).str(player("P" + next_id++).id);
			} else {
				player(id);
				reply.num(1);
			}
		}
	}

	// Game server (phone already read): package, player id, language, "world_publishing", version, 10, mode, body.
	void game(DataInputStream in, Reply r) throws IOException {
		str(in);
		Player p = player(str(in));
		num(in);
		str(in);
		String version = str(in);
		num(in);
		int mode = num(in);

		int[] n = new int[2];
		String[] s = new String[5];
		if (mode == 3) {
			n[0] = num(in);
			str(in);
		} else if (mode == 5 || mode == 6 || mode == 602) {
			n[0] = num(in);
			s[0] = str(in);
		} else if (mode == 401 || mode == 601) {
			n[0] = num(in);
			n[1] = num(in);
		} else if (mode == 402) {
			n[0] = num(in);
			int count = num(in);
			s = new String[count];
			for (int i = 0; i < count; i++) s[i] = String.valueOf(num(in));
		} else if (mode == 501) {
			n[0] = num(in);
			n[1] = num(in);
			for (int i = 0; i < 5; i++) s[i] = str(in);
		} else if (mode == 600 || mode == 603 || mode == 605) {
			n[0] = num(in);
		}
		answer(p, mode, version, n, s, r);
	}

	// Answers one request, once it has been read whole.
	synchronized void answer(Player p, int mode, String version, int[] n, String[] s, Reply r) {
		if (older(version, min_version)) {
			r.num(9999);
			return;
		}
		switch (mode) {
		case 1:
			String[] e = emergency.split("\\s+");
			if (emergency.isEmpty()) r.num(2);
			else r.num(1).num(Integer.parseInt(e[0])).str(e[1]);
			break;
		case 2:
		case 450:
			if (notices.isEmpty()) {
				r.num(2);
				break;
			}
			r.num(1).num(notices.size());
			for (String[] v : notices) {
				r.num(Integer.parseInt(v[0])).num(Integer.parseInt(v[1])).num(Integer.parseInt(v[2])).num(Integer.parseInt(v[3]));
				r.str(v[4]).str("http://127.0.0.1:" + HTTP_PORT + "/notice/" + v[5]);
			}
			break;
		case 3:
			p.gold = n[0];
			if (p.nik.isEmpty()) r.num(1).num(p.gold).num(p.hearts);
			else r.num(2).num(p.gold).str(p.nik).num(p.hearts);
			break;
		case 4:
		case 400:
			if (p.mail.isEmpty()) r.num(2);
			else mails(r.num(1), p);
			break;
		case 5:
		case 6:
		case 602:
			p.best = Math.max(p.best, n[0]);
			p.nik = s[0];
			List<Player> ranking = ranking();
			if (mode != 6) {
				r.num(1).num(ranking.size());
				for (Player q : ranking) {
					r.str(q.nik).str(q.id).num(q.best);
					if (mode == 5) r.str("");
				}
				r.num(ranking.indexOf(p) + 1);
				if (mode == 602) around(r, ranking, p);
			} else {
				around(r.num(1), ranking, p);
			}
			break;
		case 401:
			p.gold = n[1];
			if (n[0] < 0 || n[0] >= p.mail.size()) {
				r.num(3);
				break;
			}
			int[] taken = p.mail.remove(n[0]);
			r.num(p.mail.isEmpty() ? 2 : 1).num(taken[1]).num(taken[2]);
			if (!p.mail.isEmpty()) mails(r, p);
			break;
		case 402:
			p.gold = n[0];
			int ruby = 0, gold = 0;
			for (String id : s) {
				for (int i = 0; i < p.mail.size(); i++) {
					int[] m = p.mail.get(i);
					if (String.valueOf(m[0]).equals(id)) {
						if (m[1] == 0) gold += m[2];
						else ruby += m[2];
						p.mail.remove(i);
						break;
					}
				}
			}
			r.num(p.mail.isEmpty() ? 2 : 1).num(ruby).num(gold);
			if (!p.mail.isEmpty()) mails(r, p);
			break;
		case 500:
			r.num(1);
			break;
		case 501:
			p.gold = n[0];
			p.purchases.add(new String[] { s[3], String.valueOf(n[1]), s[0], s[1], s[2] });
			r.num(1).num(p.gold);
			break;
		case 600:
			p.gold = n[0];
			r.num(1).num(p.gold);
			break;
		case 601:
			p.best = Math.max(p.best, n[0]);
			p.gold = n[1];
			List<Player> all = ranking();
			r.num(1).num(p.gold).num(1).num(all.indexOf(p) + 1);
			around(r, all, p);
			break;
		case 603:
			p.push_sms = n[0];
			r.num(1);
			break;
		case 605:
			p.hearts = n[0];
			r.num(1);
			break;
		default:
			r.num(3);
		}
	}

	void mails(Reply r, Player p) {
		r.num(p.mail.size());
		for (int[] m : p.mail) r.num(m[0]).num(m[1]).num(m[2]).num(m[3]);
	}

	List<Player> ranking() {
		List<Player> ranking = new ArrayList<>(players.values());
		Collections.sort(ranking, new Comparator<Player>() {
			@Override
			public int compare(Player a, Player b) {
				return Integer.compare(b.best, a.best);
			}
		});
		return ranking;
	}

	// Up to two players above and two below the player, the player among them.
	void around(Reply r, List<Player> ranking, Player p) {
		int at = ranking.indexOf(p);
		List<Player> near = ranking.subList(Math.max(0, at - 2), Math.min(ranking.size(), at + 3));
		r.num(near.size());
		for (Player q : near) r.str(q.nik).str(q.id).num(q.best);
	}

	void http(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery();
		byte[] body = null;
		if (path.startsWith("/notice/")) {
			body = images.get(path.substring(8));
		} else if (path.endsWith("/insert_registration.php") && query != null && query.startsWith("regID=")) {
			synchronized (this) {
				push_page_ids.add(URLDecoder.decode(query.substring(6), "UTF-8"));
			}
			body = "OK".getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		if (body != null) {
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		}
		exchange.close();
	}

	static boolean older(String version, String min) {
		String[] a = version.trim().split("\\."), b = min.trim().split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
			if (x != y) return x < y;
		}
		return false;
	}

	static int num(DataInputStream in) throws IOException {
		return in.readInt() ^ 0x6B6B6B6B;
	}

	static String str(DataInputStream in) throws IOException {
		byte[] bytes = new byte[num(in)];
		in.readFully(bytes);
		for (int i = 0; i < bytes.length; i++) bytes[i] ^= KEY;
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** A reply's payload in the client's encoding; a string (or a nickname) is its length and its bytes. */
	static class Reply {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

		Reply num(int v) {
			for (int shift = 24; shift >= 0; shift -= 8) bytes.write(((v >> shift) & 0xff) ^ KEY);
			return this;
		}

		Reply str(String v) {
			byte[] b = v.getBytes(StandardCharsets.UTF_8);
			num(b.length);
			for (byte x : b) bytes.write(x ^ KEY);
			return this;
		}
	}
}
