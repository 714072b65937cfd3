// Stand-in of the app's API server for tests and local runs: a small demo data set for main().
package apiserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/** A few cities, categories, jobs, plazas and banners, with pictures served by the server. */
public final class Demo {
    private Demo() {
    }

    /** Call after the server has started (picture URLs contain its port). */
    public static void seed(Store d) {
        synchronized (d) {
            d.addProvince("北京市", "北京市");
            d.addProvince("上海市", "上海市");
            d.addProvince("广东省", "广州市", "深圳市");
            d.addProvince("浙江省", "杭州市", "宁波市");

            String blue = image(d, "banner-blue.png", new Color(0x3D7BF7), 690, 260);
            String orange = image(d, "banner-orange.png", new Color(0xFF8A3D), 690, 260);
            String logo = image(d, "logo.png", new Color(0x2DBE8C), 96, 96);
            String hr = image(d, "hr.png", new Color(0x9B6BFF), 96, 96);

            d.contactQrCode = image(d, "contact-qr.png", new Color(0x333333), 200, 200);
            d.addBanner(null, "新人报名领红包", blue).parameters = "https://example.com/activity";
            d.addBanner("北京市", "北京周末兼职", orange);
            d.addPlazaBanner("热门兼职广场", orange, blue);

            Store.Category flyer = d.addCategory("传单派发");
            Store.Category food = d.addCategory("餐饮服务");
            Store.Category tutor = d.addCategory("家教");
            Store.Category sales = d.addCategory("促销导购");
            Store.Plaza weekend = d.addPlaza("周末兼职", blue);
            Store.Plaza student = d.addPlaza("学生专区", orange);

            job(d, "北京市", flyer, "商场传单派发", "北京星点文化传媒", "150", "元/天", "朝阳区 三里屯", weekend, logo, hr);
            job(d, "北京市", food, "咖啡店服务员", "北京豆香餐饮", "25", "元/时", "海淀区 中关村", null, logo, hr);
            job(d, "北京市", tutor, "小学数学家教", "北京启明教育", "80", "元/时", "西城区 金融街", student, logo, hr);
            job(d, "北京市", sales, "超市饮料促销", "北京乐享商贸", "180", "元/天", "丰台区 方庄", weekend, logo, hr);
            job(d, "上海市", flyer, "地铁口传单派发", "上海海风广告", "160", "元/天", "徐汇区 徐家汇", weekend, logo, hr);
            job(d, "上海市", food, "奶茶店店员", "上海茶语餐饮", "24", "元/时", "静安区 南京西路", student, logo, hr);
            job(d, "广州市", sales, "手机卖场导购", "广州智联数码", "200", "元/天", "天河区 天河路", null, logo, hr);
            job(d, "深圳市", tutor, "初中英语家教", "深圳博学教育", "100", "元/时", "南山区 科技园", student, logo, hr);
            job(d, "杭州市", food, "餐厅传菜员", "杭州西湖味道", "22", "元/时", "西湖区 文三路", null, logo, hr);
        }
    }

    private static void job(Store d, String city, Store.Category cat, String title, String company, String salary,
                            String salaryType, String region, Store.Plaza plaza, String logo, String hr) {
        Store.Position p = d.addPosition(city, cat.id, title, company, salary, salaryType);
        p.region = city + " " + region;
        p.plaza_id = plaza == null ? null : plaza.id;
        p.company_logo = logo;
        p.contact_person_avatar = hr;
        p.contact_person_name = company.substring(2, 4) + "招聘专员";
        p.label = cat.name;
        p.title_tag = salaryType.endsWith("天") ? "日结" : "周结";
        p.tags = List.of("长期", "无需经验", "男女不限");
        p.job_description = "工作内容：" + title + "。\n要求：认真负责，守时，能服从安排。";
        p.age_restrict = "18-45岁";
        p.gender_requirement = "男女不限";
        p.experience_requirement = "无需经验";
        p.work_experience = "不限";
        p.work_date = "周末";
        p.work_location = p.region;
        p.greeting_message = "你好，感谢报名「" + title + "」，可以通过下方联系方式加我沟通细节。";
        p.response_message = "收到，稍后回复你。";
        p.phone_number = "13800000000".substring(0, 9) + String.format("%02d", Integer.parseInt(p.id) % 100);
        p.wechat_number = "hr_" + p.id;
        p.qq_number = "10000" + p.id;
        p.recommend = Integer.parseInt(p.id) % 2 == 0;
        if (plaza != null && plaza.job_position_id == null) {
            plaza.job_position_id = p.id;
            plaza.salary = salary;
            plaza.salary_type = salaryType;
            plaza.tags = p.tags;
        }
    }

    /** A plain coloured PNG stored on the server; returns its URL. */
    static String image(Store d, String name, Color color, int width, int height) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return d.putFile(name, "image/png", out.toByteArray());
    }
}
