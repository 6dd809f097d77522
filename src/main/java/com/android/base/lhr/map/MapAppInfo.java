/*
 * Mutable bean for one navigation app; only the package name and install flag can be read back,
 * since id and name have setters but no getters.
 */
package com.android.base.lhr.map;

/**
 * 一个导航地图应用：编号、名称、包名，以及本机是否已安装
 */
public class MapAppInfo {
    private int id;
    private String name;
    private String packageName;
    /**
     * Stays false until set.
     */
    private boolean installStatus;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isInstallStatus() {
        return installStatus;
    }

    public void setInstallStatus(boolean installStatus) {
        this.installStatus = installStatus;
    }
}
