/* Stand-in for the game SDK framework's pay listener. */
package fusion.lm.communal.primary.listenercallbacks;

public interface payListener {
    void onPaySuc(String msg);

    void onPayFail(String msg);
}
