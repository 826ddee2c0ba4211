/*
 * Groups the option lists for profile attributes, one list per attribute: eight use BaseConfig
 * elements and profession alone uses Job. Because the class is Serializable, the object can be
 * serialized only if the stored lists and their BaseConfig and Job elements are serializable too.
 */
package com.fendevik.ouyu.data;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseConfigInfo implements Serializable {

    /**
     * affection	感情状况
     * ageCondition	年龄要求
     * drink	喝酒
     * education	学历
     * heightCondition	身高
     * house	住房
     * income	收入
     * profession	职业
     * smoke	吸烟
     */

    private ArrayList<BaseConfig> income;

    private ArrayList<BaseConfig> smoke;
    private ArrayList<BaseConfig> drink;
    private ArrayList<BaseConfig> affection;
    private ArrayList<BaseConfig> house;
    private ArrayList<BaseConfig> education;
    private ArrayList<BaseConfig> ageCondition;
    private ArrayList<BaseConfig> heightCondition;
    /**
     * profession is the only list typed with Job, so code that treats every attribute list the
     * same way must handle it separately.
     */
    private ArrayList<Job> profession;

    /**
     * Each getter returns the stored list itself; it is null until the matching setter runs, and
     * edits made through it change this object.
     */
    public ArrayList<BaseConfig> getIncome() {
        return income;
    }

    public void setIncome(ArrayList<BaseConfig> income) {
        this.income = income;
    }

    public ArrayList<BaseConfig> getSmoke() {
        return smoke;
    }

    public void setSmoke(ArrayList<BaseConfig> smoke) {
        this.smoke = smoke;
    }

    public ArrayList<BaseConfig> getDrink() {
        return drink;
    }

    public void setDrink(ArrayList<BaseConfig> drink) {
        this.drink = drink;
    }

    public ArrayList<BaseConfig> getAffection() {
        return affection;
    }

    public void setAffection(ArrayList<BaseConfig> affection) {
        this.affection = affection;
    }

    public ArrayList<BaseConfig> getHouse() {
        return house;
    }

    public void setHouse(ArrayList<BaseConfig> house) {
        this.house = house;
    }

    public ArrayList<BaseConfig> getEducation() {
        return education;
    }

    public void setEducation(ArrayList<BaseConfig> education) {
        this.education = education;
    }

    public ArrayList<BaseConfig> getAgeCondition() {
        return ageCondition;
    }

    public void setAgeCondition(ArrayList<BaseConfig> ageCondition) {
        this.ageCondition = ageCondition;
    }

    public ArrayList<BaseConfig> getHeightCondition() {
        return heightCondition;
    }

    public void setHeightCondition(ArrayList<BaseConfig> heightCondition) {
        this.heightCondition = heightCondition;
    }

    public ArrayList<Job> getProfession() {
        return profession;
    }

    /**
     * Like every setter here, this keeps the caller's list reference instead of copying it.
     */
    public void setProfession(ArrayList<Job> profession) {
        this.profession = profession;
    }
}
