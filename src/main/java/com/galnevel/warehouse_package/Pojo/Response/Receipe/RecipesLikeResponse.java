package com.galnevel.warehouse_package.Pojo.Response.Receipe;

public class RecipesLikeResponse {
}
