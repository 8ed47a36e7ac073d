/*
 * Holds one position as an id and a name. Both are strings, so ids are compared as text, not as
 * numbers.
 */
package com.garvalio.asktaxclient.bean;

/**
 * One position of ucenter/positionList: [{id, name}].
 */
public class PositionBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
