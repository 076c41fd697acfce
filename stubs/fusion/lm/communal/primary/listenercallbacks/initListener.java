/* Stand-in for the game SDK framework's init listener. */
package fusion.lm.communal.primary.listenercallbacks;

public interface initListener {
    void initSuc(Object result);

    void initFailed(Object result);
}
