/* Stand-in for the game SDK framework's pay request: plain data set by the framework. */
package fusion.lm.means.proxy;

public class FusionPayParams {
    public static class FusionOrder {
        private String order_id;

        public String getOrder_id() { return order_id; }

        public void setOrder_id(String order_id) { this.order_id = order_id; }
    }

    private final FusionOrder fusionOrder = new FusionOrder();
    private int totalPrice, buyNum, roleLevel, vip;
    private String productId, productName, productDesc, roleId, roleName, partyName, serverId, serverName;

    public FusionOrder getFusionOrder() { return fusionOrder; }
    public int getTotalPrice() { return totalPrice; } public void setTotalPrice(int totalPrice) { this.totalPrice = totalPrice; }
    public int getBuyNum() { return buyNum; } public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
    public int getRoleLevel() { return roleLevel; } public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public int getVip() { return vip; } public void setVip(int vip) { this.vip = vip; }
    public String getProductId() { return productId; } public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; } public void setProductName(String productName) { this.productName = productName; }
    public String getProductDesc() { return productDesc; } public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public String getRoleId() { return roleId; } public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; } public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getPartyName() { return partyName; } public void setPartyName(String partyName) { this.partyName = partyName; }
    public String getServerId() { return serverId; } public void setServerId(String serverId) { this.serverId = serverId; }
    public String getServerName() { return serverName; } public void setServerName(String serverName) { this.serverName = serverName; }
}
