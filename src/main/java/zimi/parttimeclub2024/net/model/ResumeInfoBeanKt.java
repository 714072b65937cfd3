package zimi.parttimeclub2024.net.model;

/**
 * The two helpers are exact opposites: for every input, including null, isNullEmpty(e) equals
 * !isNotEmpty(e). A change to one must be mirrored in the other.
 */
public final class ResumeInfoBeanKt {

    /**
     * 判断 [Education] 对象中的所有字段（学位、毕业日期、专业和学校名称）是否不为空。
     *
     * @param education 可为 null 的 [Education] 对象。
     * @return 如果所有字段均不为空，则返回 true；否则返回 false。
     */
    public static final boolean isNotEmpty(Education education) { // 定义一个公共的 final 方法 isNotEmpty，接收一个可空的 Education 对象作为参数
        if (education == null) { // 检查传入的 Education 对象是否为 null
            return false; // 如果为空，直接返回 false
        }
        CharSequence degree = education.getDegree(); // 获取学位信息
        // Empty means null or zero length, so a field holding only a space still counts as filled.
        // Checks short-circuit, so later getters are skipped once one field is empty.
        if (degree != null && degree.length() != 0) { // 学位不为空时继续检查
            CharSequence graduation_date = education.getGraduation_date(); // 获取毕业日期信息
            if (graduation_date != null && graduation_date.length() != 0) { // 毕业日期不为空时继续检查
                CharSequence major = education.getMajor(); // 获取专业信息
                if (major != null && major.length() != 0) { // 专业不为空时继续检查
                    CharSequence school_name = education.getSchool_name(); // 获取学校名称信息
                    if (school_name != null && school_name.length() != 0) { // 学校名称不为空
                        return true; // 四个字段都不为空，返回 true
                    }
                }
            }
        }
        return false; // 任一字段为空，返回 false
    }

    /**
     * 检查 Education 对象中的四个字段是否为空。
     * 
     * @param education Education 类型的可空对象，用于检查学位、毕业日期、专业和学校名称。
     * @return 如果对象为 null 或任一字段为空，返回 true，否则返回 false。
     */
    public static final boolean isNullEmpty(Education education) { // 声明公共静态函数 isNullEmpty，接收可空的 Education 类型参数
        if (education == null) { // 检查参数是否为 null
            return true; // 如果参数为 null，返回 true，表示为空
        }
        CharSequence degree = education.getDegree(); // 获取学位（degree）
        // The checks use the same order and the same test as isNotEmpty. Only the returned values
        // are inverted.
        if (degree != null && degree.length() != 0) { // 学位不为空时继续检查
            CharSequence graduation_date = education.getGraduation_date(); // 获取毕业日期（graduation_date）
            if (graduation_date != null && graduation_date.length() != 0) { // 毕业日期不为空时继续检查
                CharSequence major = education.getMajor(); // 获取专业（major）
                if (major != null && major.length() != 0) { // 专业不为空时继续检查
                    CharSequence school_name = education.getSchool_name(); // 获取学校名称（school_name）
                    if (school_name != null && school_name.length() != 0) { // 学校名称不为空
                        return false; // 四个字段都不为空，返回 false
                    }
                }
            }
        }
        return true; // 任一字段为空，返回 true
    }
}
