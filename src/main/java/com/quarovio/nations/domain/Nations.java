/*
 * Holds one country's record: an int id and eleven string fields, each with a plain getter and
 * setter that checks nothing, so any field stays null until it is set.
 */
package com.quarovio.nations.domain;

/**
 * One country as read from the nation.txt asset.
 */
public class Nations
{
	private int id;
	private String country;
	private String continent;
	/**
	 * Areas and population are kept as text, not numbers, so nothing here parses them or checks
	 * that the km and mile values agree.
	 */
	private String area_km;
	private String area_mile;
	private String population;
	private String Official_Language;
	private String monnaie;
	private String description;
	private String capital;
	/**
	 * QuizTest resolves this value with getIdentifier as a drawable name, so it holds a resource
	 * name rather than a file name with an extension.
	 */
	private String flag;
	/**
	 * Kept apart from country, and since both have independent setters, nothing keeps the two in
	 * step.
	 */
	private String name;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getCountry()
	{
		return country;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}

	public String getContinent()
	{
		return continent;
	}

	public void setContinent(String continent)
	{
		this.continent = continent;
	}

	public String getArea_km()
	{
		return area_km;
	}

	public void setArea_km(String area_km)
	{
		this.area_km = area_km;
	}

	public String getArea_mile()
	{
		return area_mile;
	}

	public void setArea_mile(String area_mile)
	{
		this.area_mile = area_mile;
	}

	public String getPopulation()
	{
		return population;
	}

	public void setPopulation(String population)
	{
		this.population = population;
	}

	public String getOfficial_Language()
	{
		return Official_Language;
	}

	public void setOfficial_Language(String Official_Language)
	{
		this.Official_Language = Official_Language;
	}

	public String getMonnaie()
	{
		return monnaie;
	}

	public void setMonnaie(String monnaie)
	{
		this.monnaie = monnaie;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getCapital()
	{
		return capital;
	}

	public void setCapital(String capital)
	{
		this.capital = capital;
	}

	public String getFlag()
	{
		return flag;
	}

	public void setFlag(String flag)
	{
		this.flag = flag;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
