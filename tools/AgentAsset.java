import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.zip.*;

/**
 * The app's agent assets, run after compile as a single-file Java program
 * (java tools/AgentAsset.java CLASSES APK CLASSPATH) by exec-maven-plugin.
 *
 * The agent binaries that AgentInstallJob uploads (assets agent/fennono-agent-linux-amd64 and
 * -arm64) can't be had; both names get the stand-in agent (stubs/monitoragent): a "#!/bin/sh"
 * launcher line that runs the file itself with java, followed by a runnable jar of the stand-in,
 * the app's monitor models it serializes and the Kotlin stdlib and kotlinx-serialization from
 * CLASSPATH. The two files are written into the resources APK (assets/agent/), where Robolectric's
 * AssetManager finds the app's assets, and beside it in assets/agent/ for a look by hand.
 */
public class AgentAsset {
  static final String LAUNCHER = "#!/bin/sh\nexec java -Xmx64m -jar \"$0\" \"$@\"\n";
  static final String[] LIBS = {"kotlin-stdlib-", "kotlinx-serialization-core-", "kotlinx-serialization-json-"};

  public static void main(String[] argv) throws Exception {
    Path classes = Paths.get(argv[0]);
    Path apk = Paths.get(argv[1]);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    bytes.write(LAUNCHER.getBytes("UTF-8"));
    Manifest manifest = new Manifest();
    manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
    manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, "monitoragent.MonitoringAgentKt");
    Set<String> seen = new HashSet<>();
    try (JarOutputStream jar = new JarOutputStream(bytes, manifest)) {
      seen.add("META-INF/MANIFEST.MF");
      for (String dir : new String[] {"monitoragent", "com/fennono/app/monitor"}) {
        try (var files = Files.walk(classes.resolve(dir))) {
          for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
            add(jar, seen, classes.relativize(f).toString().replace(File.separatorChar, '/'), Files.readAllBytes(f));
          }
        }
      }
      for (String entry : argv[2].split(File.pathSeparator)) {
        String name = Paths.get(entry).getFileName().toString();
        if (!name.endsWith(".jar") || Arrays.stream(LIBS).noneMatch(name::startsWith)) continue;
        try (ZipFile zip = new ZipFile(entry)) {
          for (ZipEntry e : Collections.list(zip.entries())) {
            // classes only: no manifests, signatures or multiplatform metadata
            if (!e.getName().endsWith(".class") || e.getName().startsWith("META-INF/")) continue;
            add(jar, seen, e.getName(), zip.getInputStream(e).readAllBytes());
          }
        }
      }
    }
    Path out = apk.resolveSibling("assets/agent");
    Files.createDirectories(out);
    try (FileSystem zip = FileSystems.newFileSystem(apk)) {
      Files.createDirectories(zip.getPath("assets/agent"));
      for (String arch : new String[] {"amd64", "arm64"}) {
        String name = "fennono-agent-linux-" + arch;
        Files.write(out.resolve(name), bytes.toByteArray());
        Files.write(zip.getPath("assets/agent", name), bytes.toByteArray());
      }
    }
    System.out.println("[agent-asset] stand-in agent (" + bytes.size() + " bytes) as assets/agent/fennono-agent-linux-{amd64,arm64} in " + apk);
  }

  /** Adds one entry; the first of two with the same name wins. */
  static void add(JarOutputStream jar, Set<String> seen, String name, byte[] data) throws IOException {
    if (!seen.add(name)) return;
    jar.putNextEntry(new JarEntry(name));
    jar.write(data);
    jar.closeEntry();
  }
}
