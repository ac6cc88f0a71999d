// Stand-in for the host framework's role parameters (AkRoleParam): plain, called members only.
package cc.sylerel.framework.bean;

public class AkRoleParam {

    private String roleId = "";
    private String roleName = "";
    private int roleLevel = 0;
    private String serverId = "";
    private String serverName = "";
    private String roleCreateTime = "";
    private String roleLevelTime = "";

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public String getRoleLevelTime() {
        return roleLevelTime;
    }

    public void setRoleLevelTime(String roleLevelTime) {
        this.roleLevelTime = roleLevelTime;
    }
}
