import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android part of the Maven build, run as a single-file Java program
 * (java tools/AndroidPrep.java key=value ...) by exec-maven-plugin.
 *
 * 1. Explodes each AAR that maven-dependency-plugin copied (main and test),
 *    and unpacks its classes.jar and libs/*.jar into target/classes (main
 *    AARs) or target/test-classes (test AARs), so that both compilers and
 *    Surefire see them.
 *    (Marker files in target/classes/META-INF/aar-unpacked/ skip this on the
 *    next build; after changing versions run 'mvn clean'.)
 * 2. Merges the components of the AAR manifests into the app manifest
 *    (${applicationId}, tools:node="remove" understood; nothing else of
 *    Gradle's merger rules).
 * 3. Runs aapt (v1, Debian's) over the app's res/ and the AARs' res/ folders
 *    (app first, so it wins), linked against the framework resources of
 *    android-all 14: the app's R.java, R.txt and a resources APK. Rewrites the
 *    aapt2-only <id name=".."/> tag of AAR values files for aapt v1 first.
 * 4. Writes R.java for each AAR package that has an R.txt (its symbols, with
 *    the app's final ids, like the Android Gradle plugin does) and compiles
 *    all R classes with the JDK's javac straight into target/classes.
 * 5. Writes com/android/tools/test_config.properties into target/test-classes
 *    for Robolectric's binary resources mode (android_merged_manifest,
 *    android_resource_apk, android_custom_package: the keys Robolectric
 *    4.18.1 reads).
 */
public class AndroidPrep {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  public static void main(String[] argv) throws Exception {
    Map<String, String> a = new HashMap<>();
    for (String s : argv) {
      int i = s.indexOf('=');
      a.put(s.substring(0, i), s.substring(i + 1));
    }
    Path mainAars = Paths.get(a.get("mainAars"));
    Path testAars = Paths.get(a.get("testAars"));
    Path work = Paths.get(a.get("work"));
    Path classes = Paths.get(a.get("classes"));
    Path testClasses = Paths.get(a.get("testClasses"));
    Path manifest = Paths.get(a.get("manifest"));
    Path res = Paths.get(a.get("res"));
    Path framework = Paths.get(a.get("framework"));
    Path apk = Paths.get(a.get("apk"));
    String aapt = a.getOrDefault("aapt", "aapt");

    List<Path> exploded = new ArrayList<>();
    exploded.addAll(explodeAll(mainAars, work.resolve("exploded"), classes));
    exploded.addAll(explodeAll(testAars, work.resolve("exploded"), testClasses));

    // library packages and res folders, in a stable order
    Map<String, Path> libRtxt = new LinkedHashMap<>();
    List<Path> resDirs = new ArrayList<>();
    List<Path> libManifests = new ArrayList<>();
    for (Path dir : exploded) {
      Path m = dir.resolve("AndroidManifest.xml");
      if (Files.exists(m)) libManifests.add(m);
      Path r = dir.resolve("res");
      Path rtxt = dir.resolve("R.txt");
      boolean hasRes = Files.isDirectory(r) && hasFiles(r);
      if (hasRes) resDirs.add(r);
      if (Files.exists(m) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
        String pkg = packageOf(m);
        if (pkg != null) libRtxt.putIfAbsent(pkg, rtxt);
      }
    }

    String appPackage = packageOf(manifest);
    Path merged = work.resolve("AndroidManifest.xml");
    mergeManifests(manifest, libManifests, appPackage, merged);

    // aapt: app res first (it wins), then the libraries
    Path rsrc = work.resolve("r-src");
    deleteTree(rsrc);
    Files.createDirectories(rsrc);
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", merged.toString(), "-I", framework.toString(),
        "-J", rsrc.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
    if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Path cmdFile = work.resolve("aapt-command.txt");
    Files.writeString(cmdFile, String.join(" \\\n  ", cmd) + "\n");
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new RuntimeException("cannot run '" + aapt + "': install Debian's aapt (apt-get install aapt)", e);
    }
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(work.resolve("aapt-output.txt"), out);
    if (rc != 0) {
      System.err.println(out);
      throw new RuntimeException("aapt failed (" + rc + "), command in " + cmdFile);
    }

    // R classes of the libraries: the symbols of each AAR's R.txt, with the app's final ids
    Map<String, String> values = new HashMap<>();   // "class name" -> "type value"
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + " " + f[3]);
    }
    int libs = 0;
    for (Map.Entry<String, Path> e : libRtxt.entrySet()) {
      if (e.getKey().equals(appPackage)) continue;
      writeR(e.getKey(), e.getValue(), values, rsrc);
      libs++;
    }
    // compile all R classes (app and libraries) straight into the classes folder
    List<String> sources;
    try (var s = Files.walk(rsrc)) {
      sources = s.filter(f -> f.toString().endsWith(".java")).map(Path::toString).toList();
    }
    Files.createDirectories(classes);
    List<String> jc = new ArrayList<>(List.of("--release", a.getOrDefault("release", "17"),
        "-nowarn", "-implicit:none", "-d", classes.toString()));
    jc.addAll(sources);
    int jrc = javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, jc.toArray(new String[0]));
    if (jrc != 0) throw new RuntimeException("javac of R classes failed");
    System.out.println("[android-prep] aapt: R for " + appPackage + " + " + libs
        + " library packages (" + resDirs.size() + " library res folders) -> " + classes
        + "; resources APK " + apk);

    // Robolectric's build-system API (binary resources mode)
    Path props = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Files.writeString(props,
        "android_merged_manifest=" + merged.toAbsolutePath() + "\n"
      + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
      + "android_custom_package=" + appPackage + "\n");
  }

  /** R.java for a library package: the entries of its R.txt, with the values aapt gave the app. */
  static void writeR(String pkg, Path rtxt, Map<String, String> values, Path rsrc) throws IOException {
    Map<String, List<String>> byClass = new TreeMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] f = line.split(" ", 4);
      if (f.length < 3) continue;
      String v = values.get(f[1] + " " + f[2]);
      if (v == null) continue;  // a symbol the merged resources do not have
      String type = v.substring(0, v.indexOf(' '));
      String val = v.substring(v.indexOf(' ') + 1);
      byClass.computeIfAbsent(f[1], k -> new ArrayList<>())
          .add("    public static final " + type + " " + f[2] + " = " + (type.equals("int[]") ? "new int[]" : "") + val + ";");
    }
    StringBuilder sb = new StringBuilder("/* generated by AndroidPrep from " + rtxt.getFileName() + " */\npackage " + pkg + ";\n\npublic final class R {\n");
    for (var e : byClass.entrySet()) {
      sb.append("  public static final class ").append(e.getKey()).append(" {\n");
      for (String l : e.getValue()) sb.append(l).append("\n");
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path f = rsrc.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  /** Explodes each *.aar of dir into explodedRoot/NAME and unpacks its jars into classesDir. */
  static List<Path> explodeAll(Path dir, Path explodedRoot, Path classesDir) throws IOException {
    List<Path> result = new ArrayList<>();
    if (!Files.isDirectory(dir)) return result;
    List<Path> aars;
    try (var s = Files.list(dir)) {
      aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().toList();
    }
    Files.createDirectories(classesDir);
    Map<String, Set<String>> services = new TreeMap<>();
    int unpacked = 0;
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path out = explodedRoot.resolve(name);
      Path marker = out.resolve(".exploded");
      Path classesMarker = classesDir.resolve("META-INF/aar-unpacked/" + name);
      boolean fresh = Files.exists(marker)
          && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(aar)) >= 0;
      if (!fresh) {
        deleteTree(out);
        unzip(aar, out);
        Files.createDirectories(out);
        fixResForAaptV1(out.resolve("res"));
        Files.writeString(marker, "");
      }
      result.add(out);
      if (!Files.exists(classesMarker)) {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
        Path libs = out.resolve("libs");
        if (Files.isDirectory(libs)) {
          try (var s = Files.list(libs)) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        }
        for (Path jar : jars) unpackClasses(jar, classesDir, services);
        Files.createDirectories(classesMarker.getParent());
        Files.writeString(classesMarker, "");
        unpacked++;
      }
    }
    // service files that several AARs ship are concatenated, not overwritten
    for (var e : services.entrySet()) {
      Path f = classesDir.resolve(e.getKey());
      Set<String> lines = new LinkedHashSet<>();
      if (Files.exists(f)) lines.addAll(Files.readAllLines(f));
      lines.addAll(e.getValue());
      Files.createDirectories(f.getParent());
      Files.write(f, lines);
    }
    System.out.println("[android-prep] " + aars.size() + " AARs in " + dir + ", " + unpacked
        + " unpacked into " + classesDir);
    return result;
  }

  /** aapt v1 does not know some aapt2 syntax that AARs use; rewrite it in the exploded copy. */
  static void fixResForAaptV1(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> files;
    try (var s = Files.walk(res)) {
      files = s.filter(f -> f.toString().endsWith(".xml")).toList();
    }
    for (Path f : files) {
      String x = Files.readString(f);
      // Debian's framework-res.apk (API 29) lacks android:lStar (API 31): drop its uses
      String y = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                  .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                  .replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "")
                  .replaceAll("\\sandroid:lStar=\"[^\"]*\"", "");
      if (!y.equals(x)) Files.writeString(f, y);
    }
  }

  static void unpackClasses(Path jar, Path dest, Map<String, Set<String>> services) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
        if (n.startsWith("META-INF/services/")) {
          String text = new String(zin.readAllBytes(), StandardCharsets.UTF_8);
          for (String l : text.split("\n")) {
            l = l.trim();
            if (!l.isEmpty() && !l.startsWith("#")) services.computeIfAbsent(n, k -> new LinkedHashSet<>()).add(l);
          }
          continue;
        }
        Path t = safe(dest, n);
        Files.createDirectories(t.getParent());
        Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        Path t = safe(dest, e.getName());
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static Path safe(Path dest, String name) {
    Path t = dest.resolve(name).normalize();
    if (!t.startsWith(dest.normalize())) throw new IllegalArgumentException("bad zip entry " + name);
    return t;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x);
    }
  }

  static String packageOf(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
    f2.setNamespaceAware(true);
    return f2.newDocumentBuilder().parse(f.toFile());
  }

  /** A small manifest merger: copies the application components, permissions and
   *  queries of the libraries into the app manifest (the app's own entries win;
   *  a provider declared by several libraries gets all their meta-data). */
  static void mergeManifests(Path app, List<Path> libs, String appPackage, Path out) throws Exception {
    Document doc = parse(app);
    Element root = doc.getDocumentElement();
    Element application = firstChild(root, "application");
    if (application == null) {
      application = doc.createElement("application");
      root.appendChild(application);
    }
    Map<String, Element> byName = new HashMap<>();
    for (Element e : children(application)) byName.put(e.getTagName() + "|" + name(e, appPackage), e);
    // entries the app removes with tools:node="remove" (also meta-data inside a provider)
    Set<String> removed = new HashSet<>();
    for (Element e : children(application)) {
      if (isRemove(e)) removed.add(e.getTagName() + "|" + name(e, appPackage));
      for (Element m : children(e)) if (isRemove(m)) removed.add("meta-data|" + m.getAttributeNS(ANDROID_NS, "name"));
    }
    Set<String> perms = new HashSet<>();
    for (Element e : children(root)) if (e.getTagName().startsWith("uses-permission")) perms.add(name(e, appPackage));
    for (Path lib : libs) {
      Document ld = parse(lib);
      Element lroot = ld.getDocumentElement();
      String libPackage = lroot.getAttribute("package");
      for (Element e : children(lroot)) {
        if (e.getTagName().equals("uses-permission") && perms.add(name(e, libPackage))) {
          root.insertBefore(importFixed(doc, e, appPackage), application);
        }
      }
      Element lapp = firstChild(lroot, "application");
      if (lapp == null) continue;
      for (Element e : children(lapp)) {
        String key = e.getTagName() + "|" + name(e, libPackage);
        if (removed.contains(key)) continue;
        Element have = byName.get(key);
        if (have == null) {
          Element imported = importFixed(doc, e, appPackage);
          for (Element m : children(imported)) {
            if (m.getTagName().equals("meta-data") && removed.contains("meta-data|" + m.getAttributeNS(ANDROID_NS, "name"))) {
              imported.removeChild(m);
            }
          }
          // class names relative to the library package
          String n = e.getAttributeNS(ANDROID_NS, "name");
          if (n.startsWith(".")) imported.setAttributeNS(ANDROID_NS, "android:name", libPackage + n);
          application.appendChild(imported);
          byName.put(key, imported);
        } else if (e.getTagName().equals("provider")) {
          Set<String> metas = new HashSet<>();
          for (Element m : children(have)) metas.add(m.getAttributeNS(ANDROID_NS, "name"));
          for (Element m : children(e)) {
            String mn = m.getAttributeNS(ANDROID_NS, "name");
            if (m.getTagName().equals("meta-data") && !removed.contains("meta-data|" + mn) && metas.add(mn)) {
              have.appendChild(importFixed(doc, m, appPackage));
            }
          }
        }
      }
    }
    dropRemoved(root);
    fixPlaceholders(root, appPackage);
    stripWhitespace(root);
    Files.createDirectories(out.getParent());
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
    t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
  }

  static boolean isRemove(Element e) {
    return "remove".equals(e.getAttributeNS("http://schemas.android.com/tools", "node"));
  }

  static void dropRemoved(Element e) {
    for (Element c : children(e)) {
      if (isRemove(c)) e.removeChild(c);
      else dropRemoved(c);
    }
    // remaining tools:* attributes mean nothing to aapt
    NamedNodeMap attrs = e.getAttributes();
    List<Attr> drop = new ArrayList<>();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr at = (Attr) attrs.item(i);
      if ("http://schemas.android.com/tools".equals(at.getNamespaceURI())) drop.add(at);
    }
    for (Attr at : drop) e.removeAttributeNode(at);
  }

  static void stripWhitespace(Node n) {
    for (Node c = n.getFirstChild(); c != null; ) {
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().trim().isEmpty()) n.removeChild(c);
      else if (c.getNodeType() == Node.ELEMENT_NODE) stripWhitespace(c);
      c = next;
    }
  }

  static Element importFixed(Document doc, Element e, String appPackage) {
    Element imported = (Element) doc.importNode(e, true);
    fixPlaceholders(imported, appPackage);
    return imported;
  }

  static void fixPlaceholders(Element e, String appPackage) {
    NamedNodeMap attrs = e.getAttributes();
    List<Attr> drop = new ArrayList<>();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr at = (Attr) attrs.item(i);
      if ("http://schemas.android.com/tools".equals(at.getNamespaceURI())) { drop.add(at); continue; }
      if (at.getValue().contains("${applicationId}")) at.setValue(at.getValue().replace("${applicationId}", appPackage));
    }
    for (Attr at : drop) e.removeAttributeNode(at);
    for (Element c : children(e)) fixPlaceholders(c, appPackage);
  }

  static String name(Element e, String pkg) {
    String n = e.getAttributeNS(ANDROID_NS, "name");
    return n.startsWith(".") ? pkg + n : n;
  }

  static Element firstChild(Element e, String tag) {
    for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }
}
