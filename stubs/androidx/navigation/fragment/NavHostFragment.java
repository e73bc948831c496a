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

import b.a.D;
import b.a.d_2;
import b.a.g_2;
import b.a.i_2;
import b.a.k;

/**
 * Reads app:navGraph (a graph in res/xml: navigation elements with android:id and app:startDestination,
 * fragment children with android:id, android:name and android:label), makes the controller, tags its
 * view with it and shows each destination's fragment in its view through the child fragment manager.
 */
public class NavHostFragment extends Fragment implements g_2.Host {

    private int graphRes;
    private g_2 controller;
    private int containerId;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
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
            controller = new g_2(getActivity(), getActivity());
        }
        controller.host = this;
        frame.setTag(D.nav_controller_view_tag, controller);
        if (fresh && graphRes != 0) {
            controller.setGraph(readGraph(graphRes), null);
        }
        return frame;
    }

    @Override
    public void show(d_2 top) {
        FragmentManager fm = getChildFragmentManager();
        Fragment current = fm.findFragmentById(containerId);
        String tag = top == null ? null : "nav:" + top.a.d;
        if (top != null && current != null && tag.equals(current.getTag())) {
            return; // already shown (restored with the activity)
        }
        FragmentTransaction transaction = fm.beginTransaction();
        if (top == null || top.a.className == null) {
            if (current == null) {
                return;
            }
            transaction.remove(current);
        } else {
            Fragment fragment = Fragment.instantiate(getActivity(), top.a.className, top.b);
            transaction.replace(containerId, fragment, tag);
        }
        transaction.commit();
    }

    /** Reads a navigation graph from res/xml. */
    private k readGraph(int res) {
        k root = null;
        ArrayDeque<k> open = new ArrayDeque<>();
        try (XmlResourceParser parser = getResources().getXml(res)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if ("navigation".equals(name)) {
                        k graph = new k(resourceAttribute(parser, "id"));
                        graph.k = resourceAttribute(parser, "startDestination");
                        graph.label = label(parser);
                        if (open.isEmpty()) {
                            root = graph;
                        } else {
                            open.peek().add(graph);
                        }
                        open.push(graph);
                    } else if ("fragment".equals(name) && !open.isEmpty()) {
                        i_2 destination = new i_2(resourceAttribute(parser, "id"));
                        destination.className = className(stringAttribute(parser, "name"));
                        destination.label = label(parser);
                        open.peek().add(destination);
                    }
                } else if (type == XmlPullParser.END_TAG && "navigation".equals(parser.getName())) {
                    open.pop();
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the navigation graph " + i_2.a(getActivity(), res), e);
        }
        if (root == null) {
            throw new IllegalArgumentException("No <navigation> in " + i_2.a(getActivity(), res));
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
