// Stand-in for the Mobvista SDK (see README): only the members the app calls.
package com.mobvista.msdk.out;

import java.util.ArrayList;
import java.util.List;

public class MvNativeHandler {
    public static String getTemplateString(List<NativeListener.Template> templates) {
        List<String> parts = new ArrayList<>();
        for (NativeListener.Template t : templates) parts.add("{\"id\":" + t.id + ",\"ad_num\":" + t.adNum + "}");
        return "[" + String.join(",", parts) + "]";
    }
}
