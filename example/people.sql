create table people(id int primary key, name varchar(20), city varchar(20));
insert into people values (1, 'ann', 'Oslo'), (2, 'bob', 'Rome'),
	(3, 'cy', 'Lima'), (4, 'dee', 'Kyiv'), (5, 'eve', 'Bern');
