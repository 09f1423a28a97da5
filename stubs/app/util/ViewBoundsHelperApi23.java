package app.util;

/** Stand-in for androidx.transition's ViewUtilsApi23: the API 22 helper does all the calls used here. */
public class ViewBoundsHelperApi23 extends ViewBoundsHelper {
}
