package com.quaranex.www.cyjs.main.login.entity;

/**
 * 完善资料页的城市项(城市选择现用 CityLevel)
 */
public class RefactoringCityInfo {
}
