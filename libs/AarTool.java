// Build helper, run by exec-maven-plugin as a single-file Java program (java AarTool.java ...).
//   classes <aar dir> <out dir>: unzips each AAR's classes.jar and libs/*.jar into <out dir>.
//   resources <aar dir> <work dir> <manifest> <app res> <assets> <R dir> <apk> <test config dir> [<packages>]:
//     extracts each AAR's res/ (mended for Debian's aapt, which knows API 29), runs aapt to make the
//     resource apk and the app's R (also in <packages>, ':'-separated), writes one R per AAR package
//     with the final ids, and writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        if (args[0].equals("classes")) classes(Path.of(args[1]), Path.of(args[2]));
        else resources(args);
    }

    static List<Path> aars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static void classes(Path aarDir, Path out) throws IOException {
        Files.createDirectories(out);
        for (Path aar : aars(aarDir)) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), out);
                    }
                }
            }
        }
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path target = out.resolve(e.getName()).normalize();
            Files.createDirectories(target.getParent());
            byte[] data = jar.readAllBytes();
            if (e.getName().startsWith("META-INF/services/") && Files.exists(target)) {
                Files.write(target, data, StandardOpenOption.APPEND);
            } else {
                Files.write(target, data);
            }
        }
    }

    static void resources(String[] a) throws Exception {
        Path aarDir = Path.of(a[1]), work = Path.of(a[2]), manifest = Path.of(a[3]), appRes = Path.of(a[4]);
        Path assets = Path.of(a[5]), rDir = Path.of(a[6]), apk = Path.of(a[7]), config = Path.of(a[8]);
        Set<String> known = frameworkNames();
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK, "-J", rDir.toString(),
                "--output-text-symbols", work.toString(), "-F", apk.toString()));
        if (a.length > 9) cmd.addAll(List.of("--extra-packages", a[9]));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        Map<String, Path> symbols = new TreeMap<>();
        for (Path aar : aars(aarDir)) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = work.resolve("aar").resolve(name);
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (pm.find()) pkg = pm.group(1);
                    } else if (n.equals("R.txt") || n.startsWith("res/")) {
                        Path target = dir.resolve(n);
                        Files.createDirectories(target.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (n.endsWith(".xml")) data = mend(new String(data, StandardCharsets.UTF_8), known).getBytes(StandardCharsets.UTF_8);
                        Files.write(target, data);
                    }
                }
            }
            if (Files.isDirectory(dir.resolve("res"))) cmd.addAll(List.of("-S", dir.resolve("res").toString()));
            if (pkg != null && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) {
                symbols.put(pkg, dir.resolve("R.txt"));
            }
        }
        Files.createDirectories(rDir);
        Files.createDirectories(apk.getParent());
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            ids.put(f[1] + " " + f[2], f[3]);
        }
        String appPkg = packageOf(Files.readString(manifest));
        for (Map.Entry<String, Path> e : symbols.entrySet()) {
            if (!e.getKey().equals(appPkg)) writeR(e.getKey(), e.getValue(), ids, rDir);
        }
        Files.createDirectories(config);
        Files.writeString(config.resolve("test_config.properties"),
                "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + (Files.isDirectory(assets) ? "android_merged_assets=" + assets.toAbsolutePath() + "\n" : "")
                + "android_custom_package=" + appPkg + "\n");
    }

    static String packageOf(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : "";
    }

    static Set<String> frameworkNames() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> names = new HashSet<>();
        Matcher m = Pattern.compile(" android:(\\w+/\\w+):").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) names.add(m.group(1));
        p.waitFor();
        return names;
    }

    /** Rewrites what aapt v1 and the API 29 framework don't know: id shorthand, newer framework names. */
    static String mend(String xml, Set<String> known) {
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<macro [^>]*>[^<]*</macro>", "");
        xml = drop(xml, "<attr name=\"android:(\\w+)\"[^>]*/>", known, "attr/");
        xml = drop(xml, "<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>", known, "attr/");
        xml = drop(xml, "\\s+android:(\\w+)=\"[^\"]*\"", known, "attr/");
        xml = drop(xml, "\\s+[\\w:]+=\"\\?android:(?:attr/)?(\\w+)\"", known, "attr/");
        xml = drop(xml, "\\s+[\\w:]+=\"@android:(\\w+/\\w+)\"", known, "");
        xml = drop(xml, "<(?:item|color|dimen|style) name=\"[^\"]+\"[^>]*>\\?android:(?:attr/)?(\\w+)</\\w+>", known, "attr/");
        xml = drop(xml, "<(?:item|color|dimen) name=\"[^\"]+\"[^>]*>@android:(\\w+/\\w+)</\\w+>", known, "");
        return xml;
    }

    static String drop(String xml, String regex, Set<String> known, String type) {
        Matcher m = Pattern.compile(regex).matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, known.contains(type + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    /** One R class per library package, with the AAR's own symbols and the ids aapt gave them. */
    static void writeR(String pkg, Path rTxt, Map<String, String> ids, Path rDir) throws IOException {
        Map<String, List<String>> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String value = ids.get(f[1] + " " + f[2]);
            if (value == null) value = f[0].equals("int[]") ? "{ }" : "0";
            types.computeIfAbsent(f[1], k -> new ArrayList<>())
                    .add("    public static " + f[0] + " " + f[2] + " = " + value + ";");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> t : types.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String field : t.getValue()) sb.append("  ").append(field).append('\n');
            sb.append("  }\n");
        }
        Path file = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.append("}\n").toString());
    }
}
