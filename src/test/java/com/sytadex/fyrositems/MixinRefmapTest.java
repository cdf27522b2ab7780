/*
 * Checks the mixin refmap against the compiled mixin classes. The test reads the mixin config from
 * the classpath and loads the refmap that it names. For each mixin listed under mixins, client or
 * server, it scans the class's annotations with ASM, skipping method code. Each @Inject method
 * string and @At target must then have a mapping entry under that mixin, in the expected form. The
 * number of checked entries is fixed at eight, so adding or removing an injection means changing
 * that count.
 */
package com.sytadex.fyrositems;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

class MixinRefmapTest {
    /**
     * Fails with the resource name when it is missing from the classpath; try-with-resources on
     * the existing variable closes the stream after parsing.
     */
    static JsonObject json(String name) throws Exception {
        InputStream in = MixinRefmapTest.class.getClassLoader().getResourceAsStream(name);
        assertNotNull(in, name);
        try (in) { return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject(); }
    }

    /** Collects, from a mixin's compiled class, its @Mixin targets and the strings of each @Inject method and @At target. */
    static class Reader extends ClassVisitor {
        /**
         * One Reader is made per class, so these lists never mix strings from different mixins.
         */
        final List<String> mixinTargets = new ArrayList<>(), methods = new ArrayList<>(), atTargets = new ArrayList<>();

        Reader() { super(Opcodes.ASM9); }

        AnnotationVisitor collect(String context) {
            return new AnnotationVisitor(Opcodes.ASM9) {
                @Override public void visit(String name, Object value) {
                    String key = name != null ? name : context;
                    // Only a class Type under value counts as a mixin target, so a plain string
                    // under a value key, as a nested annotation may hold, adds nothing.
                    if (value instanceof Type t && "value".equals(key)) mixinTargets.add(t.getInternalName());
                    if ("method".equals(key)) methods.add((String) value);
                    if ("target".equals(key)) atTargets.add((String) value);
                }
                @Override public AnnotationVisitor visitArray(String name) { return collect(name); }
                @Override public AnnotationVisitor visitAnnotation(String name, String desc) { return collect(name); }
            };
        }

        @Override public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
            // Returning null makes ASM skip every class-level annotation other than @Mixin.
            return desc.equals("Lorg/spongepowered/asm/mixin/Mixin;") ? collect(null) : null;
        }

        @Override public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
            return new MethodVisitor(Opcodes.ASM9) {
                @Override public AnnotationVisitor visitAnnotation(String d, boolean visible) {
                    // Only @Inject annotations on methods are collected; any other method
                    // annotation contributes no method or target strings.
                    return d.equals("Lorg/spongepowered/asm/mixin/injection/Inject;") ? collect(null) : null;
                }
            };
        }
    }

    @Test
    void refmapMapsEveryInjectionTarget() throws Exception {
        JsonObject config = json("fyrositems.mixins.json");
        assertTrue(config.has("refmap"), "the mixin config names no refmap");
        JsonObject refmap = json(config.get("refmap").getAsString());
        JsonObject mappings = refmap.getAsJsonObject("mappings");
        // The refmap must carry identical mappings both at its top level and under data.searge.
        assertEquals(mappings, refmap.getAsJsonObject("data").getAsJsonObject("searge"));
        String pkg = config.get("package").getAsString().replace('.', '/');
        int checked = 0;
        for (String side : new String[] {"mixins", "client", "server"}) {
            JsonArray list = config.getAsJsonArray(side);
            // A config may leave out any of the three lists.
            if (list == null) continue;
            for (var m : list) {
                String mixin = pkg + "/" + m.getAsString();
                Reader r = new Reader();
                try (InputStream in = getClass().getClassLoader().getResourceAsStream(mixin + ".class")) {
                    new ClassReader(in).accept(r, ClassReader.SKIP_CODE);
                }
                // Exactly one target is required because the method mappings below are matched
                // against the first target's name.
                assertEquals(1, r.mixinTargets.size(), mixin);
                // A mixin with no entry in the mappings gets an empty object, so each of its
                // injections fails the has check with a message instead of throwing.
                JsonObject own = mappings.has(mixin) ? mappings.getAsJsonObject(mixin) : new JsonObject();
                for (String method : r.methods) {
                    assertTrue(own.has(method), mixin + " " + method);
                    // The mapped method must begin with L, the target's internal name, a semicolon
                    // and m_; with target a/B it must start La/B;m_.
                    assertTrue(own.get(method).getAsString().startsWith("L" + r.mixinTargets.get(0) + ";m_"), mixin + " " + method);
                    checked++;
                }
                for (String target : r.atTargets) {
                    assertTrue(own.has(target), mixin + " " + target);
                    assertTrue(own.get(target).getAsString().startsWith(target.substring(0, target.indexOf(';') + 1) + "f_"), mixin + " " + target);
                    checked++;
                }
            }
        }
        assertEquals(8, checked);
    }
}
