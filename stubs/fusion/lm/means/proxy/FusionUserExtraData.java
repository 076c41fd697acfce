/* Stand-in for the game SDK framework's role report: plain data set by the framework. */
package fusion.lm.means.proxy;

public class FusionUserExtraData {
    private int dataType, roleLevel, vip;
    private String serverName, serverId, roleName, roleId, banlance, partyName, power;

    public int getDataType() { return dataType; } public void setDataType(int dataType) { this.dataType = dataType; }
    public int getRoleLevel() { return roleLevel; } public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public int getVip() { return vip; } public void setVip(int vip) { this.vip = vip; }
    public String getServerName() { return serverName; } public void setServerName(String serverName) { this.serverName = serverName; }
    public String getServerId() { return serverId; } public void setServerId(String serverId) { this.serverId = serverId; }
    public String getRoleName() { return roleName; } public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleId() { return roleId; } public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getBanlance() { return banlance; } public void setBanlance(String banlance) { this.banlance = banlance; }
    public String getPartyName() { return partyName; } public void setPartyName(String partyName) { this.partyName = partyName; }
    public String getPower() { return power; } public void setPower(String power) { this.power = power; }
}
