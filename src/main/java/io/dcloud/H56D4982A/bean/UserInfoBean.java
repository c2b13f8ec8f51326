/*
 * Holds the parsed reply of a user-info request: a status code and message, plus a DataBean with
 * the account's fields. Gson fills both classes by reading and writing their fields directly, so
 * each field name has to match its JSON key exactly, apart from the one field mapped with an
 * annotation. The getters and setters are for the app's own code; Gson does not call them while
 * parsing. A key missing from the JSON leaves its field at the Java default: 0 for the int fields
 * and null for the String fields. Both toString methods print every field, which makes a parsed
 * reply easy to check in a log.
 */
package io.dcloud.H56D4982A.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Outer wrapper of the reply. code and msg sit beside the payload, so a caller can check code
 * before it reads data.
 */
public class UserInfoBean {

    /**
     * Stays 0 when the reply has no code key, so a missing code reads the same as a code of 0.
     */
    private int code;
    private String msg;
    /**
     * Null when the reply has no data object or data is JSON null, so callers must null-check
     * getData() before reading any DataBean field.
     */
    private DataBean data;

    /**
     * Builds the text by plain concatenation, which calls DataBean.toString for data; when data is
     * null the text reads data=null instead of throwing.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so Gson can create it without an instance of the outer class; a non-static inner
     * class would need one.
     */
    public static class DataBean {

        /**
         * Numeric fields such as id are ints. If the JSON holds a string that is not a number in
         * one of these positions, Gson fails the whole parse.
         */
        private int id;
        private String ref;
        private String recommend;
        private String username;
        private String user;
        /**
         * pwd and zhifupwd are Strings while paypwd below is an int, so the same JSON value type
         * cannot be assumed for all three.
         */
        private String pwd;
        private String zhifupwd;
        /**
         * The underscore is kept so the field name matches its JSON key without an annotation.
         * Renaming it to camel case would leave it null after parsing.
         */
        private String add_time;
        private String wechat;
        private String money;
        private String sheng;
        /**
         * An int, so a reply without pici reads as 0. Zero cannot be told apart from a missing
         * value.
         */
        private int pici;
        private String kelei;
        private String kelei2;
        private String kelei3;
        /**
         * Holds whatever number the server sends. No range is checked here.
         */
        private int schoolyear;
        private String shi;
        private String qu;
        /**
         * The JSON key is class, which is a reserved word in Java and can't be a field name. The
         * annotation maps that key onto classX, and the accessors use the classX name.
         */
        @SerializedName("class")
        private String classX;
        private String sex;
        /**
         * fraction1 through fraction9 are nine separate ints, each 0 when absent. A reply that
         * lists only fraction1 and fraction2 leaves fraction3..fraction9 at 0.
         */
        private int fraction1;
        private int fraction2;
        private int fraction3;
        private int fraction4;
        private int fraction5;
        private int fraction6;
        private int fraction7;
        private int fraction8;
        private int fraction9;
        /**
         * fenshu is a String, unlike the int fractionN fields, so any number in it has to be
         * parsed by the caller.
         */
        private String fenshu;
        private String school;
        /**
         * An int, unlike school above, which is a String.
         */
        private int schoolone;
        private String paiming;
        private String img;
        private String name;
        private String birth;
        private String shenfen;
        private String phone;
        private String email;
        private String lianxi;
        private String nian;
        private String suozai;
        private String guishu;
        private String jxj;
        private String zkz;
        /**
         * An int, while zkz above is a String.
         */
        private int sfzzkz;
        private String work;
        private String pname;
        /**
         * An int, so it defaults to 0 when absent.
         */
        private int protype;
        private String xuankao;
        private String k0;
        private String k1;
        private String k2;
        private String k3;
        private String k4;
        private String km4;
        private String x1;
        private String x2;
        /**
         * An int, so when the key is missing the value is 0.
         */
        private int paypwd;

        /**
         * Prints the fields in the order they are declared. Each String value is wrapped in single
         * quotes and each int is printed bare, so a null String shows as 'null'. The annotated
         * field is labelled classX, not class, so log lines do not match the JSON key names there.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", ref='" + ref + '\'' +
                    ", recommend='" + recommend + '\'' +
                    ", username='" + username + '\'' +
                    ", user='" + user + '\'' +
                    ", pwd='" + pwd + '\'' +
                    ", zhifupwd='" + zhifupwd + '\'' +
                    ", add_time='" + add_time + '\'' +
                    ", wechat='" + wechat + '\'' +
                    ", money='" + money + '\'' +
                    ", sheng='" + sheng + '\'' +
                    ", pici=" + pici +
                    ", kelei='" + kelei + '\'' +
                    ", kelei2='" + kelei2 + '\'' +
                    ", kelei3='" + kelei3 + '\'' +
                    ", schoolyear=" + schoolyear +
                    ", shi='" + shi + '\'' +
                    ", qu='" + qu + '\'' +
                    ", classX='" + classX + '\'' +
                    ", sex='" + sex + '\'' +
                    ", fraction1=" + fraction1 +
                    ", fraction2=" + fraction2 +
                    ", fraction3=" + fraction3 +
                    ", fraction4=" + fraction4 +
                    ", fraction5=" + fraction5 +
                    ", fraction6=" + fraction6 +
                    ", fraction7=" + fraction7 +
                    ", fraction8=" + fraction8 +
                    ", fraction9=" + fraction9 +
                    ", fenshu='" + fenshu + '\'' +
                    ", school='" + school + '\'' +
                    ", schoolone=" + schoolone +
                    ", paiming='" + paiming + '\'' +
                    ", img='" + img + '\'' +
                    ", name='" + name + '\'' +
                    ", birth='" + birth + '\'' +
                    ", shenfen='" + shenfen + '\'' +
                    ", phone='" + phone + '\'' +
                    ", email='" + email + '\'' +
                    ", lianxi='" + lianxi + '\'' +
                    ", nian='" + nian + '\'' +
                    ", suozai='" + suozai + '\'' +
                    ", guishu='" + guishu + '\'' +
                    ", jxj='" + jxj + '\'' +
                    ", zkz='" + zkz + '\'' +
                    ", sfzzkz=" + sfzzkz +
                    ", work='" + work + '\'' +
                    ", pname='" + pname + '\'' +
                    ", protype=" + protype +
                    ", xuankao='" + xuankao + '\'' +
                    ", k0='" + k0 + '\'' +
                    ", k1='" + k1 + '\'' +
                    ", k2='" + k2 + '\'' +
                    ", k3='" + k3 + '\'' +
                    ", k4='" + k4 + '\'' +
                    ", km4='" + km4 + '\'' +
                    ", x1='" + x1 + '\'' +
                    ", x2='" + x2 + '\'' +
                    ", paypwd=" + paypwd +
                    '}';
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRef() {
            return ref;
        }

        public void setRef(String ref) {
            this.ref = ref;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public String getZhifupwd() {
            return zhifupwd;
        }

        public void setZhifupwd(String zhifupwd) {
            this.zhifupwd = zhifupwd;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSheng() {
            return sheng;
        }

        public void setSheng(String sheng) {
            this.sheng = sheng;
        }

        public int getPici() {
            return pici;
        }

        public void setPici(int pici) {
            this.pici = pici;
        }

        public String getKelei() {
            return kelei;
        }

        public void setKelei(String kelei) {
            this.kelei = kelei;
        }

        public String getKelei2() {
            return kelei2;
        }

        public void setKelei2(String kelei2) {
            this.kelei2 = kelei2;
        }

        public String getKelei3() {
            return kelei3;
        }

        public void setKelei3(String kelei3) {
            this.kelei3 = kelei3;
        }

        public int getSchoolyear() {
            return schoolyear;
        }

        public void setSchoolyear(int schoolyear) {
            this.schoolyear = schoolyear;
        }

        public String getShi() {
            return shi;
        }

        public void setShi(String shi) {
            this.shi = shi;
        }

        public String getQu() {
            return qu;
        }

        public void setQu(String qu) {
            this.qu = qu;
        }

        /**
         * Returns the value Gson read from the JSON key class.
         */
        public String getClassX() {
            return classX;
        }

        /**
         * Sets only the Java field. Serialising the bean back with Gson still writes it under the
         * key class because of the annotation.
         */
        public void setClassX(String classX) {
            this.classX = classX;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getFraction1() {
            return fraction1;
        }

        public void setFraction1(int fraction1) {
            this.fraction1 = fraction1;
        }

        public int getFraction2() {
            return fraction2;
        }

        public void setFraction2(int fraction2) {
            this.fraction2 = fraction2;
        }

        public int getFraction3() {
            return fraction3;
        }

        public void setFraction3(int fraction3) {
            this.fraction3 = fraction3;
        }

        public int getFraction4() {
            return fraction4;
        }

        public void setFraction4(int fraction4) {
            this.fraction4 = fraction4;
        }

        public int getFraction5() {
            return fraction5;
        }

        public void setFraction5(int fraction5) {
            this.fraction5 = fraction5;
        }

        public int getFraction6() {
            return fraction6;
        }

        public void setFraction6(int fraction6) {
            this.fraction6 = fraction6;
        }

        public int getFraction7() {
            return fraction7;
        }

        public void setFraction7(int fraction7) {
            this.fraction7 = fraction7;
        }

        public int getFraction8() {
            return fraction8;
        }

        public void setFraction8(int fraction8) {
            this.fraction8 = fraction8;
        }

        public int getFraction9() {
            return fraction9;
        }

        public void setFraction9(int fraction9) {
            this.fraction9 = fraction9;
        }

        public String getFenshu() {
            return fenshu;
        }

        public void setFenshu(String fenshu) {
            this.fenshu = fenshu;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public int getSchoolone() {
            return schoolone;
        }

        public void setSchoolone(int schoolone) {
            this.schoolone = schoolone;
        }

        public String getPaiming() {
            return paiming;
        }

        public void setPaiming(String paiming) {
            this.paiming = paiming;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getShenfen() {
            return shenfen;
        }

        public void setShenfen(String shenfen) {
            this.shenfen = shenfen;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getLianxi() {
            return lianxi;
        }

        public void setLianxi(String lianxi) {
            this.lianxi = lianxi;
        }

        public String getNian() {
            return nian;
        }

        public void setNian(String nian) {
            this.nian = nian;
        }

        public String getSuozai() {
            return suozai;
        }

        public void setSuozai(String suozai) {
            this.suozai = suozai;
        }

        public String getGuishu() {
            return guishu;
        }

        public void setGuishu(String guishu) {
            this.guishu = guishu;
        }

        public String getJxj() {
            return jxj;
        }

        public void setJxj(String jxj) {
            this.jxj = jxj;
        }

        public String getZkz() {
            return zkz;
        }

        public void setZkz(String zkz) {
            this.zkz = zkz;
        }

        public int getSfzzkz() {
            return sfzzkz;
        }

        public void setSfzzkz(int sfzzkz) {
            this.sfzzkz = sfzzkz;
        }

        public String getWork() {
            return work;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public int getProtype() {
            return protype;
        }

        public void setProtype(int protype) {
            this.protype = protype;
        }

        public String getXuankao() {
            return xuankao;
        }

        public void setXuankao(String xuankao) {
            this.xuankao = xuankao;
        }

        public String getK0() {
            return k0;
        }

        public void setK0(String k0) {
            this.k0 = k0;
        }

        public String getK1() {
            return k1;
        }

        public void setK1(String k1) {
            this.k1 = k1;
        }

        public String getK2() {
            return k2;
        }

        public void setK2(String k2) {
            this.k2 = k2;
        }

        public String getK3() {
            return k3;
        }

        public void setK3(String k3) {
            this.k3 = k3;
        }

        public String getK4() {
            return k4;
        }

        public void setK4(String k4) {
            this.k4 = k4;
        }

        public String getKm4() {
            return km4;
        }

        public void setKm4(String km4) {
            this.km4 = km4;
        }

        public String getX1() {
            return x1;
        }

        public void setX1(String x1) {
            this.x1 = x1;
        }

        public String getX2() {
            return x2;
        }

        public void setX2(String x2) {
            this.x2 = x2;
        }

        public int getPaypwd() {
            return paypwd;
        }

        public void setPaypwd(int paypwd) {
            this.paypwd = paypwd;
        }
    }
}
