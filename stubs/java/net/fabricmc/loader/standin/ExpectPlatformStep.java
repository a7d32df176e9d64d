// Stand-in for Architectury's build transformer, its @ExpectPlatform step: the body of each
// method annotated @ExpectPlatform becomes a call to the static method of the same name and
// descriptor in <same package>.fabric.<SimpleClassName>Impl.
package net.fabricmc.loader.standin;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

final class ExpectPlatformStep {
    private static final String EXPECT_PLATFORM = "Ldev/architectury/injectables/annotations/ExpectPlatform;";

    /** Returns the bytes unchanged (the same array) when the class has no @ExpectPlatform method. */
    static byte[] apply(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        int slash = node.name.lastIndexOf('/');
        String impl = node.name.substring(0, slash + 1) + "fabric/" + node.name.substring(slash + 1) + "Impl";
        boolean changed = false;
        for (MethodNode method : node.methods) {
            if (!isExpectPlatform(method)) continue;
            method.instructions.clear();
            method.tryCatchBlocks.clear();
            method.localVariables = null;
            int slot = 0;
            for (Type arg : Type.getArgumentTypes(method.desc)) {
                method.instructions.add(new VarInsnNode(arg.getOpcode(Opcodes.ILOAD), slot));
                slot += arg.getSize();
            }
            method.instructions.add(new MethodInsnNode(Opcodes.INVOKESTATIC, impl, method.name, method.desc, false));
            method.instructions.add(new InsnNode(Type.getReturnType(method.desc).getOpcode(Opcodes.IRETURN)));
            changed = true;
        }
        if (!changed) return bytes;
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        return writer.toByteArray();
    }

    private static boolean isExpectPlatform(MethodNode method) {
        if (method.invisibleAnnotations == null) return false;
        for (AnnotationNode annotation : method.invisibleAnnotations) {
            if (annotation.desc.equals(EXPECT_PLATFORM)) return true;
        }
        return false;
    }
}
