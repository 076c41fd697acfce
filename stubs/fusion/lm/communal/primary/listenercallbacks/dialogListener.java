/* Stand-in for the game SDK framework's exit dialog listener. */
package fusion.lm.communal.primary.listenercallbacks;

public interface dialogListener {
    void clickConfirm();

    void clickCancel();
}
