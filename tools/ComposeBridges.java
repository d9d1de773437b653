import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Adds the missing JVM bridge to classes that implement a @Composable function type
 * (`class X : @Composable () -> Unit { @Composable override fun invoke() }`).
 *
 * The Compose compiler plugin (Kotlin 2.2 to 2.4) lowers such an `invoke()` to
 * `invoke(Composer, int)`, but emits no erased `invoke(Object, Object): Object`, the method that
 * kotlin.jvm.functions.FunctionN callers (Compose itself) use: the call fails with
 * AbstractMethodError. This adds that bridge, which casts, unboxes and calls the lowered method.
 *
 * usage: java -cp asm.jar tools/ComposeBridges.java <classes dir> <sources dir>
 * Only the packages of the sources under <sources dir> are looked at.
 */
public class ComposeBridges {
    /**
     * Descriptor that the second-to-last parameter of the lowered invoke must have. The int after
     * it is checked separately.
     */
    private static final String COMPOSER = "Landroidx/compose/runtime/Composer;";
    /**
     * Only the first package declaration counts. Files without one map to "", which resolves to
     * the classes root itself.
     */
    private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);

    public static void main(String[] args) throws IOException {
        Path classes = Paths.get(args[0]);
        Set<String> packages = new TreeSet<>();
        try (Stream<Path> sources = Files.walk(Paths.get(args[1]))) {
            // Only .kt sources decide which packages are scanned. The TreeSet keeps each package
            // directory from being visited twice.
            for (Path source : (Iterable<Path>) sources.filter(p -> p.toString().endsWith(".kt"))::iterator) {
                Matcher m = PACKAGE.matcher(Files.readString(source));
                packages.add(m.find() ? m.group(1).replace('.', '/') : "");
            }
        }
        int patched = 0;
        for (String pkg : packages) {
            Path dir = classes.resolve(pkg);
            if (!Files.isDirectory(dir)) continue;
            // Files.list is not recursive. A subpackage is patched only if some source declares
            // it.
            try (Stream<Path> files = Files.list(dir)) {
                for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    // The file is rewritten in place. Running the tool again changes nothing,
                    // because a class that already has the erased invoke yields null.
                    byte[] patchedClass = patch(Files.readAllBytes(file));
                    if (patchedClass != null) {
                        Files.write(file, patchedClass);
                        patched++;
                    }
                }
            }
        }
        System.out.println("ComposeBridges: added the Function bridge to " + patched + " classes");
    }

    /** Returns the class with the bridge added, or null when it needs none. */
    static byte[] patch(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        int arity = -1;
        for (String itf : reader.getInterfaces()) {
            if (itf.matches("kotlin/jvm/functions/Function\\d+")) {
                arity = Integer.parseInt(itf.substring("kotlin/jvm/functions/Function".length()));
            }
        }
        // The lowered invoke ends in (Composer, int), so it needs at least two parameters. For
        // example, `@Composable () -> Unit` becomes Function2. If several FunctionN interfaces are
        // listed, the last one wins.
        if (arity < 2) return null;
        List<String> lowered = new ArrayList<>();
        // This is an array so the anonymous visitor can set it.
        boolean[] hasBridge = {false};
        // For arity 2 this is (Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;.
        String erased = Type.getMethodDescriptor(Type.getType(Object.class), objects(arity));
        int n = arity;
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                if (name.equals("invoke")) {
                    if (desc.equals(erased)) hasBridge[0] = true;
                    Type[] params = Type.getArgumentTypes(desc);
                    // The target must be a non-static, non-bridge, void invoke with exactly n
                    // parameters that end in Composer and int.
                    if ((access & (Opcodes.ACC_STATIC | Opcodes.ACC_BRIDGE)) == 0 && params.length == n
                            && params[n - 2].getDescriptor().equals(COMPOSER) && params[n - 1] == Type.INT_TYPE
                            && Type.getReturnType(desc) == Type.VOID_TYPE) {
                        lowered.add(desc);
                    }
                }
                // Returning null skips method bodies, since only the signatures are needed.
                return null;
            }
        }, ClassReader.SKIP_CODE);
        // Zero or several candidates leave the target ambiguous, so the class is left alone.
        if (hasBridge[0] || lowered.size() != 1) return null;

        String owner = reader.getClassName();
        String target = lowered.get(0);
        // Sharing the reader lets unchanged methods be copied as they are. COMPUTE_MAXS replaces
        // the visitMaxs(0, 0) below. No frames are computed, which is enough only because the
        // bridge has no branches.
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(writer, 0);
        MethodVisitor mv = writer.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_BRIDGE | Opcodes.ACC_SYNTHETIC,
                "invoke", erased, null, null);
        mv.visitCode();
        mv.visitVarInsn(Opcodes.ALOAD, 0);
        Type[] params = Type.getArgumentTypes(target);
        for (int i = 0; i < params.length; i++) {
            // Slot 0 is this, and argument i of the erased method is in slot i + 1, one slot each
            // since all are references.
            mv.visitVarInsn(Opcodes.ALOAD, i + 1);
            if (params[i].getSort() == Type.BOOLEAN) {
                mv.visitTypeInsn(Opcodes.CHECKCAST, "java/lang/Boolean");
                mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/Boolean", "booleanValue", "()Z", false);
            } else if (params[i].getSort() < Type.ARRAY) {
                // the other primitives: unbox through Number (char does not occur in lambda params here)
                mv.visitTypeInsn(Opcodes.CHECKCAST, "java/lang/Number");
                String unbox = params[i].getClassName() + "Value";
                mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/Number", unbox, "()" + params[i].getDescriptor(), false);
            } else if (!params[i].getInternalName().equals("java/lang/Object")) {
                mv.visitTypeInsn(Opcodes.CHECKCAST, params[i].getInternalName());
            }
        }
        mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, owner, "invoke", target, false);
        // The lowered method returns void, but the erased Function signature returns Object, so
        // Unit is returned.
        mv.visitFieldInsn(Opcodes.GETSTATIC, "kotlin/Unit", "INSTANCE", "Lkotlin/Unit;");
        mv.visitInsn(Opcodes.ARETURN);
        mv.visitMaxs(0, 0);
        mv.visitEnd();
        return writer.toByteArray();
    }

    private static Type[] objects(int n) {
        Type[] types = new Type[n];
        for (int i = 0; i < n; i++) types[i] = Type.getType(Object.class);
        return types;
    }
}
