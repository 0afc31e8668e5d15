// Stand-in written for this project for the unavailable PrettyDialog library.
package libs.mjn.prettydialog;

public interface PrettyDialogCallback {

    void onClick();
}
