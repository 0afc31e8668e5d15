package com.zu.feedepartments.feedepartmentzu.admin_courses;

import com.zu.feedepartments.feedepartmentzu.discount.Discounts;

/**
 * One course under "Online COURSES". discount.Discounts already holds such a row (the course's
 * nine fields beside the offer's discount, promo code and closing), so a course is read through it.
 */
public class Course extends Discounts {
}
