/*
 * Holds the home page state: a flag, a name, a progress step and two lists of plan rows.
 * ImproveListBean rows carry a start time and an end time, while PlanListBean rows carry a single
 * time. Both row types keep status as an int. Each accessor only stores or returns its own field.
 */
package com.garvalio.asktaxclient.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page from ucenter/index: {isRed, name, project, improveList[...], planList[...]}.
 * project is the step (1 to 7) the progress bar shows.
 */
public class ProkectTaskBean {
    /**
     * An int flag, not a boolean. It reads 0 when unset, and this class gives no meaning to any
     * other value.
     */
    private int isRed;
    private String name;
    /**
     * The 1 to 7 range is not enforced here. An unset value reads 0, which is outside that range,
     * so the progress display must cope with it.
     */
    private int project;
    /**
     * Both lists start empty, so a missing key still leaves an empty list. The setters keep the
     * given list rather than a copy.
     */
    private List<ImproveListBean> improveList = new ArrayList<>();
    private List<PlanListBean> planList = new ArrayList<>();

    public int getIsRed() {
        return isRed;
    }

    public void setIsRed(int isRed) {
        this.isRed = isRed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProject() {
        return project;
    }

    public void setProject(int project) {
        this.project = project;
    }

    public List<ImproveListBean> getImproveList() {
        return improveList;
    }

    public void setImproveList(List<ImproveListBean> improveList) {
        this.improveList = improveList;
    }

    public List<PlanListBean> getPlanList() {
        return planList;
    }

    public void setPlanList(List<PlanListBean> planList) {
        this.planList = planList;
    }

    /**
     * One improvement plan row.
     */
    public static class ImproveListBean {
        /**
         * Row ids read 0 when unset. startTime and endTime are separate strings, and nothing
         * checks that the start comes before the end.
         */
        private int id;
        private String purpose;
        private String startTime;
        private String endTime;
        private String name;
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * One research plan row.
     */
    public static class PlanListBean {
        /**
         * Same shape as ImproveListBean, except that one time string takes the place of the start
         * and end pair.
         */
        private int id;
        private String purpose;
        private String time;
        private String name;
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
