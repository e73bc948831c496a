/** Stub: stands for the navigation library's R.id (renamed b.a.D): the pinned id of the view tag holding the controller. */
package b.a;

public final class D {
    public static final int nav_controller_view_tag = 2131230844;

    private D() {
    }
}
