/*
 * Wraps a MyCondition holding seven condition strings: age, city, drink, education, height, income
 * and smoke. Each value is plain text, so any number inside must be parsed by the reader.
 */
package com.fendevik.ouyu.data;

public class MyConditionInfo {

    private MyCondition data;

    public MyCondition getData() {
        return data;
    }

    public static class MyCondition {
        /**
         * Text, not an int; parse it before any numeric comparison.
         */
        private String age;
        private String city;
        private String drink;
        private String education;
        private String height;
        private String income;
        private String smoke;

        public String getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public String getDrink() {
            return drink;
        }

        public String getEducation() {
            return education;
        }

        public String getHeight() {
            return height;
        }

        public String getIncome() {
            return income;
        }

        public String getSmoke() {
            return smoke;
        }
    }
}
