// Stand-in for the data-binding compiler (not served): writes the binding classes it would generate.
//
//   java stubs/BindingGenerator.java <layout dir> <source dir> <output dir>
//
// For every layout in <layout dir> whose XBinding.java does not stand in <source dir>/cn/callerio/news/databinding,
// writes XBinding (abstract: one public final field per android:id, named after the id in camelCase; the
// included layout's binding for an <include> with an id; the static inflate and bind methods) and XBindingImpl
// (the constructor the mapper calls: (DataBindingComponent, View), or (DataBindingComponent, View[]) for a
// <merge> layout), in the shape of the first commit's binding classes. The layouts are in the form the compiler
// leaves: each root (each top-level view of a <merge>) tagged "layout/<name>_<k>", and an <include> with an id
// sits right under such a root.
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Parses each layout with DOM, numbers its slots and writes the two classes as plain text. Unlike
 * the data-binding compiler, it reads only ids, includes and root tags, so layout variables and
 * binding expressions get no setters or binding code: setVariable returns true for every id, and
 * executeBindings only runs the included bindings.
 */
public class BindingGenerator {
    private static final String PACKAGE = "cn.callerio.news.databinding";
    private static final Set<String> ANDROID_VIEW = Set.of("View", "ViewGroup", "ViewStub", "SurfaceView", "TextureView");
    /** A <ViewStub> with an id is bound as a ViewStubProxy, as the data-binding compiler does. */
    private static final String VIEW_STUB_PROXY = "androidx.databinding.ViewStubProxy";
    private static final Set<String> NOT_VIEWS = Set.of("requestFocus", "tag", "fragment", "merge");

    /** A field of the binding: a view with an id, or an included layout's binding. */
    private record Field(String name, String type, int slot, String idRef, String include, int parentSlot) {
    }

    public static void main(String[] args) throws Exception {
        File layoutDir = new File(args[0]);
        File existing = new File(args[1], PACKAGE.replace('.', '/'));
        File out = new File(args[2], PACKAGE.replace('.', '/'));
        out.mkdirs();
        File[] layouts = layoutDir.listFiles((d, n) -> n.endsWith(".xml"));
        Arrays.sort(layouts, Comparator.comparing(File::getName));
        int written = 0;
        for (File layout : layouts) {
            String name = layout.getName().substring(0, layout.getName().length() - 4);
            String cls = className(name) + "Binding";
            if (new File(existing, cls + ".java").exists()) {
                continue;
            }
            generate(layout, name, cls, out);
            written++;
        }
        System.out.println("BindingGenerator: " + written + " bindings written to " + out);
    }

    private static void generate(File file, String name, String cls, File out) throws Exception {
        Element top = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
        boolean merge = top.getTagName().equals("merge");
        List<Element> roots = merge ? children(top) : List.of(top);
        // Slots: the tagged roots first (by the k of their tag), then the includes, then the views with an id.
        Map<Integer, Element> taggedRoots = new LinkedHashMap<>();
        for (Element root : roots) {
            String tag = root.getAttribute("android:tag");
            String prefix = "layout/" + name + "_";
            if (!merge) {
                taggedRoots.put(0, root);
            } else if (tag.startsWith(prefix) && tag.substring(prefix.length()).matches("\\d+")) {
                taggedRoots.put(Integer.parseInt(tag.substring(prefix.length())), root);
            }
        }
        int next = taggedRoots.keySet().stream().mapToInt(i -> i + 1).max().orElse(0);
        List<Field> fields = new ArrayList<>();
        Map<String, Field> byId = new LinkedHashMap<>();
        for (Map.Entry<Integer, Element> root : taggedRoots.entrySet()) {
            for (Element child : children(root.getValue())) {
                if (child.getTagName().equals("include") && !child.getAttribute("android:id").isEmpty()) {
                    String id = child.getAttribute("android:id");
                    String included = child.getAttribute("layout").replace("@layout/", "");
                    Field f = new Field(fieldName(idName(id)), PACKAGE + "." + className(included) + "Binding",
                            next++, null, included, root.getKey());
                    byId.put(id, f);
                    fields.add(f);
                }
            }
        }
        for (Element root : roots) {
            int rootSlot = taggedRoots.entrySet().stream().filter(e -> e.getValue() == root)
                    .mapToInt(Map.Entry::getKey).findFirst().orElse(-1);
            next = collect(root, rootSlot, next, byId, fields);
        }
        int slots = next;
        fields.sort(Comparator.comparing(Field::name));
        write(new File(out, cls + ".java"), binding(name, cls, fields));
        write(new File(out, cls + "Impl.java"), impl(name, cls, merge, slots, taggedRoots, fields));
    }

    /** Walks the views under element (document order); a view with an id gets a field and a slot. */
    private static int collect(Element element, int rootSlot, int next, Map<String, Field> byId, List<Field> fields) {
        String tagName = element.getTagName();
        if (tagName.equals("include")) {
            String id = element.getAttribute("android:id");
            if (!id.isEmpty() && !byId.containsKey(id)) {
                throw new IllegalStateException("an <include> with an id must sit right under the root: " + id);
            }
            return next;
        }
        if (!NOT_VIEWS.contains(tagName)) {
            String id = element.getAttribute("android:id");
            if (!id.isEmpty() && !byId.containsKey(id)) {
                int slot = rootSlot >= 0 ? rootSlot : next++;
                Field f = new Field(fieldName(idName(id)), viewType(element), slot, idRef(id), null, -1);
                byId.put(id, f);
                fields.add(f);
            }
        }
        for (Element child : children(element)) {
            next = collect(child, -1, next, byId, fields);
        }
        return next;
    }

    private static String binding(String name, String cls, List<Field> fields) {
        StringBuilder s = header(name);
        s.append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n\n")
                .append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n")
                .append("import androidx.databinding.DataBindingUtil;\nimport androidx.databinding.ViewDataBinding;\n\n")
                .append("import cn.callerio.news.R;\n\n")
                .append("public abstract class ").append(cls).append(" extends ViewDataBinding {\n");
        for (Field f : fields) {
            s.append("  @NonNull\n  public final ").append(f.type).append(' ').append(f.name).append(";\n\n");
        }
        s.append("  protected ").append(cls).append("(Object _bindingComponent, View _root, int _localFieldCount");
        for (Field f : fields) {
            s.append(",\n      ").append(f.type).append(' ').append(f.name);
        }
        s.append(") {\n    super(_bindingComponent, _root, _localFieldCount);\n");
        for (Field f : fields) {
            s.append("    this.").append(f.name).append(" = ").append(f.name).append(";\n");
        }
        String layout = "R.layout." + name;
        s.append("  }\n\n")
                .append("  @NonNull\n  public static ").append(cls)
                .append(" inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {\n")
                .append("    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());\n  }\n\n")
                .append("  /**\n   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}\n   */\n")
                .append("  @NonNull\n  @Deprecated\n  public static ").append(cls)
                .append(" inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,\n")
                .append("      @Nullable Object component) {\n")
                .append("    return ViewDataBinding.<").append(cls).append(">inflateInternal(inflater, ").append(layout)
                .append(", root, attachToRoot, component);\n  }\n\n")
                .append("  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater) {\n")
                .append("    return inflate(inflater, DataBindingUtil.getDefaultComponent());\n  }\n\n")
                .append("  /**\n   * @deprecated use {@link #inflate(LayoutInflater)}\n   */\n")
                .append("  @NonNull\n  @Deprecated\n  public static ").append(cls)
                .append(" inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {\n")
                .append("    return ViewDataBinding.<").append(cls).append(">inflateInternal(inflater, ").append(layout)
                .append(", null, false, component);\n  }\n\n")
                .append("  public static ").append(cls).append(" bind(@NonNull View view) {\n")
                .append("    return bind(view, DataBindingUtil.getDefaultComponent());\n  }\n\n")
                .append("  /**\n   * @deprecated use {@link #bind(View)}\n   */\n")
                .append("  @Deprecated\n  public static ").append(cls).append(" bind(@NonNull View view, @Nullable Object component) {\n")
                .append("    return (").append(cls).append(")bind(component, view, ").append(layout).append(");\n  }\n}\n");
        return s.toString();
    }

    private static String impl(String name, String cls, boolean merge, int slots, Map<Integer, Element> taggedRoots,
            List<Field> fields) {
        List<Field> includes = fields.stream().filter(f -> f.include != null).toList();
        List<Field> ids = fields.stream().filter(f -> f.idRef != null && !taggedRoots.containsKey(f.slot))
                .sorted(Comparator.comparingInt(Field::slot)).toList();
        String view = merge ? "View[]" : "View";
        StringBuilder s = header(name);
        s.append("import android.util.SparseIntArray;\nimport android.view.View;\n\n")
                .append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n")
                .append("import androidx.databinding.DataBindingComponent;\nimport androidx.databinding.ViewDataBinding;\n\n")
                .append("import cn.callerio.news.R;\n\n")
                .append("public class ").append(cls).append("Impl extends ").append(cls).append(" {\n\n")
                .append("  @Nullable\n  private static final ViewDataBinding.IncludedLayouts sIncludes;\n")
                .append("  @Nullable\n  private static final SparseIntArray sViewsWithIds;\n  static {\n");
        if (includes.isEmpty()) {
            s.append("    sIncludes = null;\n");
        } else {
            s.append("    sIncludes = new ViewDataBinding.IncludedLayouts(").append(slots).append(");\n");
            for (int parent : taggedRoots.keySet()) {
                List<Field> under = includes.stream().filter(f -> f.parentSlot == parent)
                        .sorted(Comparator.comparingInt(Field::slot)).toList();
                if (under.isEmpty()) {
                    continue;
                }
                s.append("    sIncludes.setIncludes(").append(parent).append(",\n        new String[] {")
                        .append(join(under, f -> "\"" + f.include + "\"")).append("},\n        new int[] {")
                        .append(join(under, f -> String.valueOf(f.slot))).append("},\n        new int[] {")
                        .append(join(under, f -> "R.layout." + f.include)).append("});\n");
            }
        }
        if (ids.isEmpty()) {
            s.append("    sViewsWithIds = null;\n");
        } else {
            s.append("    sViewsWithIds = new SparseIntArray();\n");
            for (Field f : ids) {
                s.append("    sViewsWithIds.put(").append(f.idRef).append(", ").append(f.slot).append(");\n");
            }
        }
        s.append("  }\n");
        List<String> rootLines = new ArrayList<>();
        for (Map.Entry<Integer, Element> root : taggedRoots.entrySet()) {
            int k = root.getKey();
            Field own = fields.stream().filter(f -> f.slot == k && f.idRef != null).findFirst().orElse(null);
            if (own != null) {
                rootLines.add("    this." + own.name + ".setTag(null);\n");
            } else {
                String type = viewType(root.getValue());
                s.append("  @NonNull\n  private final ").append(type).append(" mboundView").append(k).append(";\n");
                rootLines.add("    this.mboundView" + k + " = (" + type + ") bindings[" + k + "];\n"
                        + "    this.mboundView" + k + ".setTag(null);\n");
            }
        }
        s.append("\n  private long mDirtyFlags = -1L;\n\n")
                .append("  public ").append(cls).append("Impl(@Nullable DataBindingComponent bindingComponent, @NonNull ")
                .append(view).append(" root) {\n")
                .append("    this(bindingComponent, root, mapBindings(bindingComponent, root, ").append(slots)
                .append(", sIncludes, sViewsWithIds));\n  }\n\n")
                .append("  private ").append(cls).append("Impl(DataBindingComponent bindingComponent, ").append(view)
                .append(" root, Object[] bindings) {\n")
                .append("    super(bindingComponent, root").append(merge ? "[0]" : "").append(", ").append(includes.size());
        for (Field f : fields) {
            if (f.type.equals(VIEW_STUB_PROXY)) {
                // The ViewStubProxy is built without the setContainingBinding(this) call that the
                // data-binding compiler's output makes for each stub, so here it has no containing
                // binding.
                s.append("\n        , new ").append(VIEW_STUB_PROXY).append("((android.view.ViewStub) bindings[").append(f.slot).append("])");
            } else {
                s.append("\n        , (").append(f.type).append(") bindings[").append(f.slot).append(']');
            }
        }
        s.append("\n        );\n");
        for (Field f : includes) {
            s.append("    setContainedBinding(this.").append(f.name).append(");\n");
        }
        rootLines.forEach(s::append);
        s.append("    setRootTag(root);\n    invalidateAll();\n  }\n\n")
                .append("  @Override\n  public void invalidateAll() {\n    synchronized(this) {\n")
                .append("      mDirtyFlags = 0x").append(Long.toHexString(1L << includes.size())).append("L;\n    }\n");
        for (Field f : includes) {
            s.append("    ").append(f.name).append(".invalidateAll();\n");
        }
        s.append("    requestRebind();\n  }\n\n")
                .append("  @Override\n  public boolean hasPendingBindings() {\n    synchronized(this) {\n")
                .append("      if (mDirtyFlags != 0) {\n        return true;\n      }\n    }\n");
        for (Field f : includes) {
            s.append("    if (").append(f.name).append(".hasPendingBindings()) {\n      return true;\n    }\n");
        }
        s.append("    return false;\n  }\n\n")
                .append("  @Override\n  public boolean setVariable(int variableId, @Nullable Object variable) {\n")
                .append("    return true;\n  }\n\n");
        if (!includes.isEmpty()) {
            s.append("  @Override\n  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {\n")
                    .append("    super.setLifecycleOwner(lifecycleOwner);\n");
            for (Field f : includes) {
                s.append("    ").append(f.name).append(".setLifecycleOwner(lifecycleOwner);\n");
            }
            s.append("  }\n\n");
        }
        s.append("  @Override\n  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n");
        if (!includes.isEmpty()) {
            // Local field i is the i-th include; a change of the whole child (fieldId 0) marks its bit dirty.
            s.append("    if (localFieldId < ").append(includes.size()).append(" && fieldId == 0) {\n")
                    .append("      synchronized(this) {\n        mDirtyFlags |= 1L << localFieldId;\n      }\n")
                    .append("      return true;\n    }\n");
        }
        s.append("    return false;\n  }\n\n")
                .append("  @Override\n  protected void executeBindings() {\n    synchronized(this) {\n")
                .append("      mDirtyFlags = 0;\n    }\n");
        for (Field f : includes) {
            s.append("    executeBindingsOn(").append(f.name).append(");\n");
        }
        s.append("  }\n}\n");
        return s.toString();
    }

    private static StringBuilder header(String name) {
        return new StringBuilder("// Generated by stubs/BindingGenerator.java from res/layout/").append(name)
                .append(".xml.\npackage ").append(PACKAGE).append(";\n\n");
    }

    private static String join(List<Field> fields, java.util.function.Function<Field, String> part) {
        return String.join(", ", fields.stream().map(part).toList());
    }

    private static List<Element> children(Element element) {
        List<Element> list = new ArrayList<>();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e) {
                list.add(e);
            }
        }
        return list;
    }

    /** The class LayoutInflater makes of the tag. */
    private static String viewType(Element element) {
        String tag = element.getTagName();
        if (tag.equals("view")) {
            tag = element.getAttribute("class");
        }
        if (tag.contains(".")) {
            return tag.replace('$', '.');
        }
        if (tag.equals("ViewStub")) {
            return VIEW_STUB_PROXY;
        }
        if (ANDROID_VIEW.contains(tag)) {
            return "android.view." + tag;
        }
        return tag.equals("WebView") ? "android.webkit.WebView" : "android.widget." + tag;
    }

    private static String idName(String id) {
        return id.substring(id.indexOf('/') + 1);
    }

    private static String idRef(String id) {
        return (id.startsWith("@android:") ? "android.R.id." : "R.id.") + idName(id);
    }

    /** home_red_num_text -> homeRedNumText (the first part is kept as written). */
    private static String fieldName(String id) {
        String[] parts = id.split("_");
        StringBuilder s = new StringBuilder();
        for (String part : parts) {
            if (part.isEmpty()) {
                continue;
            }
            s.append(s.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return s.toString();
    }

    /** dialog_task_center_7_day -> DialogTaskCenter7Day. */
    private static String className(String layout) {
        String field = fieldName(layout);
        return Character.toUpperCase(field.charAt(0)) + field.substring(1);
    }

    private static void write(File file, String text) throws IOException {
        Files.writeString(file.toPath(), text);
    }
}
