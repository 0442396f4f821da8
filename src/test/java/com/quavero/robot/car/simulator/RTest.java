/*
 * Checks the generated R constants against the packaged resource archive by running aapt and
 * searching its text output. Both tests read target/resources.ap_, so that archive must exist
 * first.
 */
package com.quavero.robot.car.simulator;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {

    private static String aaptDump(String what) throws Exception {
        // The command is split on single spaces, so no argument may contain a space.
        Process aapt = new ProcessBuilder(("aapt dump " + what).split(" ")).start();
        return new String(aapt.getInputStream().readAllBytes());
    }

    @Test
    public void manifestUsesTheAppsOwnResources() throws Exception {
        String tree = aaptDump("xmltree target/resources.ap_ AndroidManifest.xml");
        for (int id : new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner,
                R.style.UnityThemeSelector, R.integer.google_play_services_version}) {
            // A resource id such as 0x7f040000 becomes the text "=@0x7f040000", zero-padded to
            // eight hex digits.
            String reference = String.format("=@0x%08x", id);
            assertTrue(reference, tree.contains(reference));
        }
    }

    @Test
    public void everyConstantNamesItsPackagedResource() throws Exception {
        String table = aaptDump("resources target/resources.ap_");
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The nested class's simple name (for example "string") is used as the resource
                // type and the field name as the entry name.
                String entry = String.format("0x%08x com.quavero.robot.car.simulator:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
