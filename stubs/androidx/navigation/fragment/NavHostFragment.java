/** Stub: stands for the navigation library's NavHostFragment (named in activity_main's <fragment>), over android.app.Fragment. */
package androidx.navigation.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.R;

/**
 * Reads app:navGraph (a graph in res/xml: navigation elements with android:id and app:startDestination,
 * fragment children with android:id, android:name and android:label), makes the controller, tags its
 * view with it and shows each destination's fragment in its view through the child fragment manager.
 */
public class NavHostFragment extends Fragment implements NavController.Host {

    private int graphRes;
    private NavController controller;
    private int containerId;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // Matches the attribute by name in any namespace and ignores app:defaultNavHost; the
        // library reads both through styled attributes.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                graphRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // The framework gives a <fragment>'s view the fragment's id: use that id for the child fragments.
        containerId = getId() != 0 ? getId() : View.generateViewId();
        frame.setId(containerId);
        boolean fresh = controller == null;
        if (fresh) {
            controller = new NavController(getActivity(), getActivity());
        }
        controller.host = this;
        frame.setTag(R.id.nav_controller_view_tag, controller);
        if (fresh && graphRes != 0) {
            controller.setGraph(readGraph(graphRes), null);
        }
        return frame;
    }

    @Override
    public void show(NavBackStackEntry top) {
        FragmentManager fm = getChildFragmentManager();
        Fragment current = fm.findFragmentById(containerId);
        String tag = top == null ? null : "nav:" + top.destination.id;
        if (top != null && current != null && tag.equals(current.getTag())) {
            return; // already shown (restored with the activity)
        }
        FragmentTransaction transaction = fm.beginTransaction();
        if (top == null || top.destination.className == null) {
            if (current == null) {
                return;
            }
            transaction.remove(current);
        } else {
            Fragment fragment = Fragment.instantiate(getActivity(), top.destination.className, top.arguments);
            // Replaces without adding to the fragment back stack, unlike the library's
            // FragmentNavigator, which records each navigation there.
            transaction.replace(containerId, fragment, tag);
        }
        transaction.commit();
    }

    /** Reads a navigation graph from res/xml. */
    private NavGraph readGraph(int res) {
        NavGraph root = null;
        ArrayDeque<NavGraph> open = new ArrayDeque<>();
        try (XmlResourceParser parser = getResources().getXml(res)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if ("navigation".equals(name)) {
                        NavGraph graph = new NavGraph(resourceAttribute(parser, "id"));
                        graph.startDestId = resourceAttribute(parser, "startDestination");
                        graph.label = label(parser);
                        if (open.isEmpty()) {
                            root = graph;
                        } else {
                            open.peek().addDestination(graph);
                        }
                        open.push(graph);
                    } else if ("fragment".equals(name) && !open.isEmpty()) {
                        NavDestination destination = new NavDestination(resourceAttribute(parser, "id"));
                        destination.className = className(stringAttribute(parser, "name"));
                        destination.label = label(parser);
                        open.peek().addDestination(destination);
                    }
                } else if (type == XmlPullParser.END_TAG && "navigation".equals(parser.getName())) {
                    open.pop();
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the navigation graph " + NavDestination.getDisplayName(getActivity(), res), e);
        }
        if (root == null) {
            throw new IllegalArgumentException("No <navigation> in " + NavDestination.getDisplayName(getActivity(), res));
        }
        return root;
    }

    private static int resourceAttribute(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private static String stringAttribute(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    /** The label: a string resource or plain text. */
    private CharSequence label(AttributeSet attrs) {
        int res = resourceAttribute(attrs, "label");
        if (res != 0) {
            return getResources().getText(res);
        }
        return stringAttribute(attrs, "label");
    }

    private String className(String name) {
        if (name != null && name.startsWith(".")) {
            return getActivity().getPackageName() + name;
        }
        if (name == null) {
            Log.w("NavHostFragment", "a fragment destination without android:name");
        }
        return name;
    }
}
