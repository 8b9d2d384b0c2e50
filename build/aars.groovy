// Runs inside Maven (gmavenplus-plugin, phase generate-sources), after Maven resolved the
// dependencies. For every AAR dependency it
//   1. unpacks the .aar into target/aar/<groupId>-<artifactId>-<version>/,
//   2. points Maven's artifact at the AAR's classes.jar and marks it "added to classpath",
//      so kotlinc, javac and surefire all see it (Maven leaves AARs off every class path);
//      jars under the AAR's libs/ are added as extra artifacts,
//   3. optionally (-Dandroid.sanitizeAarRes=true) rewrites two newer res/values idioms aapt v1 rejects,
// mirrors src/main/java less the build.excludes list into target/src-main (the one source root
// of kotlinc and javac: kotlin-maven-plugin has no excludes), then runs Debian's aapt (v1) over src/main/res + all AAR res/ dirs to generate R.java for
// the app package, com.example.lib and every library package, and the binary resource apk
// that Robolectric loads, and writes com/android/tools/test_config.properties for Robolectric.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def props = project.properties
def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')

def classpathHandler = new DefaultArtifactHandler('aar')
classpathHandler.extension = 'aar'
classpathHandler.language = 'java'
classpathHandler.addedToClasspath = true

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { is -> out.withOutputStream { os -> os << is } }
        }
    }
}

def libResDirs = []
def libPackages = [] as LinkedHashSet
def extraJars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File aar = a.file
    File dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.baseVersion}")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < aar.lastModified()) {
        dir.deleteDir()
        unzip(aar, dir)
        stamp.text = aar.path
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {            // an AAR without code: give Maven an empty jar
        new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = classpathHandler
    new File(dir, 'libs').listFiles({ f -> f.name.endsWith('.jar') } as FileFilter)?.each { j ->
        def extra = new DefaultArtifact(a.groupId, "${a.artifactId}__${j.name - '.jar'}", a.version,
                a.scope, 'jar', null, classpathHandler)
        extra.file = j
        extraJars << extra
    }
    File res = new File(dir, 'res')
    if (props['android.sanitizeAarRes'] == 'true' && res.isDirectory() && !new File(dir, '.sanitized').exists()) {
        // Opt-in, for AARs built by newer tools: aapt v1 knows <item type="id" name=.../> but not
        // <id name=.../> (lifecycle 2.3+, savedstate 1.1+), and rejects a format= on a framework
        // attr inside <declare-styleable> (constraintlayout 2.x).
        res.eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                def t = f.text
                def s = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                         .replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
                if (s != t) f.text = s
            }
        }
        new File(dir, '.sanitized').text = ''
    }
    if (a.scope != 'test' && res.isDirectory() && res.list().length > 0) {
        libResDirs << res
        def m = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)
        if (m.find()) libPackages << m.group(1)
    }
}
if (extraJars) {
    // Maven recomputes project.artifacts from the resolved set before every mojo: add them there
    project.resolvedArtifacts = new LinkedHashSet(project.artifacts + extraJars)
}

// ---- sources: src/main/java less the files that don't compile yet (property build.excludes) ----
File javaSrc = new File(base, 'src/main/java')
File mirror = new File(target, 'src-main')
def fs = java.nio.file.FileSystems.default
def excludes = (props['build.excludes'] ?: '').split(/\s+/).findAll { it }.collect { fs.getPathMatcher("glob:" + it) }
mirror.deleteDir()
javaSrc.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = javaSrc.toPath().relativize(f.toPath())
    if (excludes.any { it.matches(rel) }) return
    def out = new File(mirror, rel.toString())
    out.parentFile.mkdirs()
    java.nio.file.Files.copy(f.toPath(), out.toPath())
}
project.compileSourceRoots.remove(javaSrc.path)
project.addCompileSourceRoot(mirror.path)

// ---- aapt ----
File manifest = new File(base, 'src/main/AndroidManifest.xml')
File appRes = new File(base, 'src/main/res')
File assets = new File(base, 'src/main/assets')
File rDir = new File(target, 'generated-sources/r')
File apk = new File(target, 'app-resources.ap_')
rDir.mkdirs()
def extraPackages = (props['android.extraPackages'] ?: '').split(/[,:\s]+/).findAll { it } + libPackages
def cmd = [props['aapt.executable'] ?: 'aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest.path,
           '-I', props['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk',
           '-J', rDir.path,
           '-F', apk.path]
if (extraPackages) cmd += ['--extra-packages', extraPackages.unique().join(':')]
cmd += ['-S', appRes.path]
libResDirs.each { cmd += ['-S', it.path] }
if (assets.isDirectory()) cmd += ['-A', assets.path]
log.info("aapt: " + cmd.join(' '))
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def output = proc.inputStream.text
int rc = proc.waitFor()
if (rc != 0) {
    log.error(output.trim())
    throw new IllegalStateException("aapt failed with exit code ${rc}: ${output.readLines().find { it.contains('rror') } ?: ''}")
}
if (output.trim()) log.info(output.trim())
project.addCompileSourceRoot(rDir.path)

// ---- Robolectric: where the manifest and the binary resources are ----
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p['android_merged_manifest'] = manifest.absolutePath
p['android_resource_apk'] = apk.absolutePath
p['android_custom_package'] = (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : '' }
cfg.withOutputStream { p.store(it, 'written by build/aars.groovy') }
