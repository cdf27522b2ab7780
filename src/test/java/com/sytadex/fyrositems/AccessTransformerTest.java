/*
 * Checks the access transformer config against the mod's bytecode: each field entry must name a
 * real declared field, and the mod's compiled classes must contain at least one instruction
 * reading or writing it. The config is parsed into a map first, then every class file under the
 * mod's package is scanned with ASM to collect field references, and the two sets are compared.
 */
package com.sytadex.fyrositems;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

class AccessTransformerTest {
    @Test
    void opensEveryClosedFieldTheModUses() throws Exception {
        Map<String, String> opened = new HashMap<>(); // "class field" -> access
        InputStream in = getClass().getClassLoader().getResourceAsStream("META-INF/accesstransformer.cfg");
        assertNotNull(in, "META-INF/accesstransformer.cfg");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in))) {
            for (String line; (line = r.readLine()) != null; ) {
                // Anything after # is dropped, so "public net.minecraft.world.entity.AgeableMob
                // f_146733_ # note" splits into access, class and field; blank or two-token lines
                // fail the length check and are skipped.
                String[] p = line.replaceAll("#.*", "").trim().split("\\s+");
                if (p.length < 3) continue;
                // Throws, failing the test, when the class or field does not exist, so every line
                // with three or more tokens must name a field, not a method.
                Class.forName(p[1]).getDeclaredField(p[2]); // FML ignores a misspelt name silently
                opened.put(p[1] + " " + p[2], p[0]);
            }
        }
        // Every field access in the mod's compiled classes, as "owner field".
        Set<String> used = new HashSet<>();
        // Root of the compiled mod classes; the package folder is resolved under it.
        Path root = Path.of(FyrosItemsMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve("com/sytadex/fyrositems"))) {
            // Casting the stream's iterator method to Iterable allows a for-each loop while
            // try-with-resources still closes the walk.
            for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".class"))::iterator) {
                new ClassReader(Files.readAllBytes(f)).accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override public MethodVisitor visitMethod(int a, String n, String d, String s, String[] e) {
                        return new MethodVisitor(Opcodes.ASM9) {
                            @Override public void visitFieldInsn(int op, String owner, String name, String desc) {
                                // Bytecode owners use slashes, so they are turned into the dotted
                                // names the config uses.
                                used.add(owner.replace('/', '.') + " " + name);
                            }
                        };
                    }
                }, 0);
            }
        }
        // Every opened field must be used; fields that are used but not opened are not checked.
        for (String entry : opened.keySet()) assertTrue(used.contains(entry), "the mod never touches " + entry);
        assertEquals("public", opened.get("net.minecraft.world.entity.AgeableMob f_146733_"));
        assertEquals("public", opened.get("net.minecraft.world.entity.monster.ZombieVillager f_34365_"));
    }
}
