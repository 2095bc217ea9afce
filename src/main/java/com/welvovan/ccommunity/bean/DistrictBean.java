package com.welvovan.ccommunity.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省市区（assets/province.json）
 */
public class DistrictBean implements IPickerViewData {
    private String name;
    private List<CityBean> cities;

    public List<CityBean> getCities() {
        return cities;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public class CityBean implements IPickerViewData {
        private String name;
        private List<AreaBean> areas;

        public List<AreaBean> getAreas() {
            return areas;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public class AreaBean {
            private String code;
            private String name;

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
