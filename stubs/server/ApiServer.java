/*
 * Stand-in for the app's backend, its only outside service. It does the real work from books.json
 * and the requests; users, SMS codes, scores and collections live in memory. The SMS gateway is
 * this console, and the payment side always answers unpaid.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {

  static class Chapter { String title; int vip; String content; }
  static class Book { int id; String name; String author; String type; String introduce; List<Chapter> chapters; }
  public static class User { public String password; int score; Set<Integer> read = new HashSet<>(); Set<Integer> collected = new HashSet<>(); }

  /** The last code sent to each number, until it is used. */
  public final Map<String, String> codes = new ConcurrentHashMap<>();
  public final Map<String, User> users = new ConcurrentHashMap<>();
  final Map<String, User> tokens = new ConcurrentHashMap<>();
  final List<Book> books;
  final HttpServer http;

  public static void main(String[] args) throws IOException {
    System.out.println("API server on http://localhost:" + new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).port() + "/");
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
    Map<String, String> p = new HashMap<>();
    for (String pair : (query != null ? query : new String(exchange.getRequestBody().readAllBytes(), UTF_8)).split("&")) {
      String[] kv = pair.split("=", 2);
      p.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
    }
    if (path.startsWith("cover/")) {
      send(exchange, "image/png", Files.readAllBytes(Path.of("stubs/server/cover.png")));
    } else if (path.endsWith(".html")) {
      send(exchange, "text/html; charset=utf-8", ("<h1>" + (path.startsWith("privacy") ? "隐私政策" : "用户协议") + "</h1>").getBytes(UTF_8));
    } else {
      Map<String, Object> envelope;
      try {
        User user = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
        envelope = map("code", 0, "msg", "", "data", answer(path, p, user, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/"));
      } catch (IllegalArgumentException e) {
        envelope = map("code", 1, "msg", e.getMessage());
      }
      send(exchange, "application/json; charset=utf-8", new Gson().toJson(envelope).getBytes(UTF_8));
    }
  }

  private Object answer(String path, Map<String, String> p, User user, String base) {
    String mobile = p.getOrDefault("mobile", "");
    if (path.equals("sms/send")) {
      check(!mobile.isEmpty(), "请输入手机号");
      String code = String.format("%06d", new SecureRandom().nextInt(1000000));
      codes.put(mobile, code);
      System.out.println("SMS to " + mobile + ": " + code);
      return true;
    } else if (path.equals("user/loginCode")) {
      check(codes.remove(mobile, p.get("code")), "验证码错误");
      return login(users.computeIfAbsent(mobile, m -> new User()));
    } else if (path.equals("user/login")) {
      User known = users.get(mobile);
      check(known != null && p.get("password").equals(known.password), "手机号或密码错误");
      return login(known);
    } else if (path.equals("user/register")) {
      check(!users.containsKey(mobile), "该手机号已注册");
      check(codes.remove(mobile, p.get("code")), "验证码错误");
      User created = new User();
      created.password = p.get("password");
      users.put(mobile, created);
      return login(created);
    }
    Book book = books.stream().filter(b -> String.valueOf(b.id).equals(p.get("workId"))).findFirst()
        .orElseThrow(() -> new IllegalArgumentException("书籍不存在"));
    int first = book.id * 1000 + 1; // chapter ids: the book's id times 1000 plus the chapter's number
    int last = book.chapters.size() - 1;
    if (path.equals("novel/info")) {
      return map("name", book.name, "author", book.author, "type", book.type, "cover", base + "cover/" + book.id + ".png",
          "introduce", book.introduce, "chapterCount", last + 1, "firstChapterId", first,
          "firstChapterTitle", title(book, 0), "newChapterId", first + last, "newChapterTitle", title(book, last),
          "newChapterContent", firstParagraph(book.chapters.get(last)).replaceAll("<[^>]*>", ""),
          "isCollection", user != null && user.collected.contains(book.id));
    } else if (path.equals("novel/collection")) {
      check(user != null, "用户未登录");
      return user.collected.remove(book.id) ? false : user.collected.add(book.id);
    } else if (path.equals("novel/chapters")) {
      List<Object> all = new ArrayList<>();
      for (int i = 0; i <= last; i++) {
        all.add(map("id", first + i, "title", title(book, i)));
      }
      int pageNum = Integer.parseInt(p.get("pageNum"));
      int pageSize = Integer.parseInt(p.get("pageSize"));
      int from = Math.min(all.size(), (pageNum - 1) * pageSize);
      return map("pageInfo", map("pageNum", pageNum, "pageSize", pageSize, "total", all.size()),
          "list", all.subList(from, Math.min(all.size(), from + pageSize)));
    } else if (path.equals("novel/chapter")) {
      int index = "0".equals(p.get("chapterId")) ? 0 : Integer.parseInt(p.get("chapterId")) - first;
      check(index >= 0 && index <= last, "章节不存在");
      Chapter chapter = book.chapters.get(index);
      // A VIP chapter needs a login, and is unpaid: the payment side always answers so.
      boolean readable = chapter.vip == 0;
      if (readable && user != null && user.read.add(first + index)) {
        user.score++;
      }
      return map("idx", book.id, "chapterId", first + index, "title", title(book, index),
          "content", readable ? chapter.content : user == null ? "用户未登录" : firstParagraph(chapter),
          "isPrev", index > 0 ? 1 : 0, "isNext", index < last ? 1 : 0, "prevChapterId", first + Math.max(index - 1, 0),
          "nextChapterId", first + Math.min(index + 1, last), "isRead", readable ? 1 : 0, "score", user == null ? 0 : user.score);
    }
    throw new IllegalArgumentException(path);
  }

  private Object login(User user) {
    String token = UUID.randomUUID().toString();
    tokens.put(token, user);
    return map("token", token, "user", map("score", user.score));
  }

  private static String title(Book book, int index) {
    return "第" + (index + 1) + "章 " + book.chapters.get(index).title;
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

  private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(200, body.length);
    exchange.getResponseBody().write(body);
    exchange.close();
  }
}
