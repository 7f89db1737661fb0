// Stand-in for the PHP plug-in's PSI element of a PHP class (only a parameter type here).
package com.jetbrains.php.lang.psi.elements

interface PhpClass
