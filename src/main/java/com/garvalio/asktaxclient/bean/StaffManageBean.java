/*
 * Holds one staff member: an int id, plus name, phone, position id and position name as strings.
 */
package com.garvalio.asktaxclient.bean;

/**
 * One staff member of ucenter/clerkList: [{id, name, phone, positionId, positionName}].
 * positionId is "" when the member has no position.
 */
public class StaffManageBean {
    private int id;
    private String name;
    private String phone;
    /**
     * Starts null before it is set, which is a separate state from the no-position value, so
     * callers should check for both.
     */
    private String positionId;
    private String positionName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
