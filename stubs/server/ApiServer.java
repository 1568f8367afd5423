/*
 * Stand-in for the app's backend, its only outside service, which cannot be had. It does the real
 * work from books.json and the requests; users, SMS codes, scores and collections live in memory.
 * The SMS gateway is this console, and the payment side always answers unpaid.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {

    static class Chapter { String title; int vip; String content; }
    static class Book { int id; String name; String author; String type; String introduce; List<Chapter> chapters; }
    static class User { String password; int score; Set<Integer> read = new HashSet<>(); Set<Integer> collected = new HashSet<>(); }

    /** The last code sent to each number, until it is used. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, User> tokens = new ConcurrentHashMap<>();
    final List<Book> books;
    final HttpServer http;

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server on http://localhost:" + server.port() + "/");
    }

    public ApiServer(int port) throws IOException {
        books = new Gson().fromJson(Files.readString(Path.of("stubs/server/books.json")), new TypeToken<List<Book>>() { }.getType());
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> p = params(query != null ? query : new String(exchange.getRequestBody().readAllBytes(), UTF_8));
        User user = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            if (path.endsWith(".html")) {
                send(exchange, "text/html; charset=utf-8", ("<h1>" + (path.startsWith("privacy") ? "隐私政策" : "用户协议") + "</h1>").getBytes(UTF_8));
                return;
            }
            if (path.startsWith("cover/")) {
                BufferedImage image = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
                Graphics graphics = image.getGraphics();
                graphics.setColor(Color.ORANGE);
                graphics.fillRect(0, 0, 90, 120);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                send(exchange, "image/png", png.toByteArray());
                return;
            }
            envelope.put("data", answer(path, p, user, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/"));
            envelope.put("code", 0);
            envelope.put("msg", "");
        } catch (IllegalArgumentException e) {
            envelope.put("code", 1);
            envelope.put("msg", e.getMessage());
        }
        send(exchange, "application/json; charset=utf-8", new Gson().toJson(envelope).getBytes(UTF_8));
    }

    private Object answer(String path, Map<String, String> p, User user, String base) {
        String mobile = p.getOrDefault("mobile", "");
        switch (path) {
            case "sms/send":
                check(!mobile.isEmpty(), "请输入手机号");
                String code = String.format("%06d", new SecureRandom().nextInt(1000000));
                codes.put(mobile, code);
                System.out.println("SMS to " + mobile + ": " + code);
                return true;
            case "user/loginCode":
                check(codes.remove(mobile, p.get("code")), "验证码错误");
                return login(users.computeIfAbsent(mobile, m -> new User()));
            case "user/login":
                User known = users.get(mobile);
                check(known != null && p.get("password").equals(known.password), "手机号或密码错误");
                return login(known);
            case "user/register":
                check(!users.containsKey(mobile), "该手机号已注册");
                check(codes.remove(mobile, p.get("code")), "验证码错误");
                User created = new User();
                created.password = p.get("password");
                users.put(mobile, created);
                return login(created);
            case "novel/info":
                Book book = book(p);
                Chapter first = book.chapters.get(0);
                Chapter newest = book.chapters.get(book.chapters.size() - 1);
                return map("name", book.name, "author", book.author, "type", book.type, "cover", base + "cover/" + book.id + ".png",
                        "introduce", book.introduce, "chapterCount", book.chapters.size(), "firstChapterId", id(book, 0),
                        "firstChapterTitle", first.title, "newChapterId", id(book, book.chapters.size() - 1), "newChapterTitle", newest.title,
                        "newChapterContent", firstParagraph(newest).replaceAll("<[^>]*>", ""),
                        "isCollection", user != null && user.collected.contains(book.id));
            case "novel/collection":
                check(user != null, "用户未登录");
                int bookId = book(p).id;
                return user.collected.remove(bookId) ? false : user.collected.add(bookId);
            case "novel/chapters":
                Book listed = book(p);
                List<Object> all = new ArrayList<>();
                for (int i = 0; i < listed.chapters.size(); i++) {
                    all.add(map("id", id(listed, i), "title", listed.chapters.get(i).title));
                }
                if ("1".equals(p.get("sort"))) {
                    Collections.reverse(all);
                }
                int pageNum = Integer.parseInt(p.get("pageNum"));
                int pageSize = Integer.parseInt(p.get("pageSize"));
                int from = Math.min(all.size(), (pageNum - 1) * pageSize);
                return map("pageInfo", map("pageNum", pageNum, "pageSize", pageSize, "total", all.size()),
                        "list", all.subList(from, Math.min(all.size(), from + pageSize)));
            case "novel/chapter":
                Book read = book(p);
                int chapterId = Integer.parseInt(p.get("chapterId"));
                int index = chapterId == 0 ? 0 : chapterId - id(read, 0);
                check(index >= 0 && index < read.chapters.size(), "章节不存在");
                Chapter chapter = read.chapters.get(index);
                int last = read.chapters.size() - 1;
                // VIP chapters need a login, and are unpaid: the payment side always answers so.
                boolean readable = chapter.vip == 0;
                String content = readable ? chapter.content : user == null ? "用户未登录" : firstParagraph(chapter);
                if (readable && user != null && user.read.add(id(read, index))) {
                    user.score++;
                }
                return map("idx", read.id, "chapterId", id(read, index), "title", chapter.title, "content", content,
                        "isPrev", index > 0 ? 1 : 0, "isNext", index < last ? 1 : 0, "prevChapterId", id(read, Math.max(index - 1, 0)),
                        "nextChapterId", id(read, Math.min(index + 1, last)), "isRead", readable ? 1 : 0, "score", user == null ? 0 : user.score);
            default:
                throw new IllegalArgumentException("不存在的接口: " + path);
        }
    }

    private Object login(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return map("token", token, "user", map("score", user.score));
    }

    private Book book(Map<String, String> p) {
        for (Book book : books) {
            if (String.valueOf(book.id).equals(p.get("workId"))) {
                return book;
            }
        }
        throw new IllegalArgumentException("书籍不存在");
    }

    /** A chapter's id: its book's id times 1000 plus its number. */
    private static int id(Book book, int index) {
        return book.id * 1000 + index + 1;
    }

    private static String firstParagraph(Chapter chapter) {
        return chapter.content.substring(0, chapter.content.indexOf("</p>") + 4);
    }

    private static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static Map<String, String> params(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                params.put(kv[0], URLDecoder.decode(kv[1], UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
